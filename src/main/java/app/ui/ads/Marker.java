package app.ui.ads;

/**
 * Told when an item's selection changes.
 */
public interface Marker {
    void onSelectionChanged(Object item, boolean selected);
}
