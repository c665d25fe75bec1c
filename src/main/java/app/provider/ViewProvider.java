package app.provider;

/**
 * The provider a virtual view is bound with (app.virtual.VirtualViewHolder.setVirtualView).
 */
public interface ViewProvider {
}
