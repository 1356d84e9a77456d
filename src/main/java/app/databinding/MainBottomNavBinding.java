/*
 * Abstract base for the main screen's binding that exposes the banner control and toolbar
 * includes, the bottom navigation view and the main content container. A concrete subclass maps
 * these from its layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBottomNavBinding extends ViewDataBinding {

    public final AbstractBannerBinding bannerControl;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout mainContainer;
    public final ToolbarBinding toolbar;

    /**
     * The toolbar comes last in the parameter list even though it sits first in the layout's slot
     * plan, so subclasses must order their casts to match this signature.
     */
    public MainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AbstractBannerBinding bannerControl,
                                BottomNavigationView bottomNavigation, FrameLayout container,
                                ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerControl = bannerControl;
        this.bottomNavigation = bottomNavigation;
        // The container parameter is exposed as mainContainer.
        this.mainContainer = container;
        this.toolbar = toolbar;
    }

}
