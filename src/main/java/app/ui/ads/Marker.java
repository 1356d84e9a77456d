package app.ui.ads;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface Marker {
}
