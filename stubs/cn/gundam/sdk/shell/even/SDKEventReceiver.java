/* Stand-in for the channel SDK (not the real one): used only so the project builds and runs here. */
package cn.gundam.sdk.shell.even;

/** The game subclasses this with private @Subscribe(event = N) methods; UCGameSdk calls them by reflection. */
public abstract class SDKEventReceiver {
}
