/*
 * Maps layout resource ids to their generated binding classes for data binding. getDataBinder
 * looks the layout up in a dense index table, checks the root view's tag against the one expected
 * for that layout, and builds the matching binding. A missing tag throws RuntimeException, a wrong
 * tag throws IllegalArgumentException, and a layout not in the table yields null. Other mappers,
 * such as the base adapters one, are reached through collectDependencies, so data binding can also
 * resolve layouts from those libraries.
 */
package ixlaro.videostatus.fullscreen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppBarToolbarBinding;
import app.databinding.BannerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryRowBinding;
import app.databinding.DownloadListBinding;
import app.databinding.DownloadedVideoRowBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NoInternetBinding;
import app.databinding.PermissionBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.SomethingWentWrongBinding;
import app.databinding.TrendingFragmentBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoListFragmentBinding;
import app.databinding.VideoListItemBinding;
import app.databinding.VideoPlayerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 19 entries put in the static block. It maps resource ids, which are large and
   * sparse, to indexes 1 to 19 that drive the switch below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key. 0 therefore means
    // the layout is not handled here.
    layoutIds.put(R.layout.activity_category_video_list, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_video_player, 3);
    layoutIds.put(R.layout.fragment_category_list, 4);
    layoutIds.put(R.layout.fragment_download_list, 5);
    layoutIds.put(R.layout.fragment_trend, 6);
    layoutIds.put(R.layout.fragment_video_list, 7);
    layoutIds.put(R.layout.layout_banner_control, 8);
    layoutIds.put(R.layout.layout_empty_view, 9);
    layoutIds.put(R.layout.layout_lack_permission, 10);
    layoutIds.put(R.layout.layout_native_ad_code, 11);
    layoutIds.put(R.layout.layout_no_internet, 12);
    layoutIds.put(R.layout.layout_progress_dialog, 13);
    layoutIds.put(R.layout.layout_something_went_wrong, 14);
    layoutIds.put(R.layout.layout_toolbar, 15);
    layoutIds.put(R.layout.load_banner, 16);
    layoutIds.put(R.layout.row_category_list, 17);
    layoutIds.put(R.layout.row_downloaded_video, 18);
    layoutIds.put(R.layout.row_video_list, 19);
  }

  /**
   * The list holds exactly one mapper, the base adapters DataBinderMapperImpl. Data binding
   * consults it in addition to this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The result depends on layoutId, which must be the resource id the view was inflated from, and
   * on the root view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_trend gives 6, while an id absent from the table gives 0 and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A tag is required for every known layout. A view not inflated through data binding has
      // none and fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout and throws IllegalArgumentException,
      // including the received tag, for anything else.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_category_video_list_0".equals(tag)) {
            // The binding class name here differs from the layout name:
            // activity_category_video_list produces VideoListBinding.
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_video_list is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_category_list_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_download_list_0".equals(tag)) {
            return new DownloadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_trend_0".equals(tag)) {
            return new TrendingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_video_list_0".equals(tag)) {
            // fragment_video_list produces VideoListFragmentBinding, which is separate from the
            // VideoListBinding of case 1.
            return new VideoListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/layout_banner_control_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_control is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/layout_empty_view_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  10: {
          // layout_lack_permission is bound by PermissionBinding.
          if("layout/layout_lack_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lack_permission is invalid. Received: " + tag);
        }
        case  11: {
          // layout_native_ad_code is bound by NativeAdBinding.
          if("layout/layout_native_ad_code_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_ad_code is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/layout_no_internet_0".equals(tag)) {
            return new NoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/layout_progress_dialog_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/layout_something_went_wrong_0".equals(tag)) {
            return new SomethingWentWrongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_something_went_wrong is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new AppBarToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/load_banner_0".equals(tag)) {
            // load_banner produces ShimmerLoadingBinding, and layout_banner_control in case 8
            // produces BannerBinding.
            return new ShimmerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for load_banner is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/row_category_list_0".equals(tag)) {
            return new CategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_list is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/row_downloaded_video_0".equals(tag)) {
            // row_downloaded_video binds to DownloadedVideoRowBinding, while row_video_list in
            // case 19 binds to VideoListItemBinding.
            return new DownloadedVideoRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_downloaded_video is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/row_video_list_0".equals(tag)) {
            return new VideoListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in layoutIds. Every known layout either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutIndex = layoutIds.get(layoutId);
    // For a known layout, a first view without a tag throws, just as in the single-view overload.
    if(localizedLayoutIndex > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Apart from that exception, this overload returns null for every input.
    return null;
  }
}
