/*
 * Empty generic marker interface that declares no methods to implement.
 */
package app.xun.api.callback;

public interface CallbackMarker<T>{
}
