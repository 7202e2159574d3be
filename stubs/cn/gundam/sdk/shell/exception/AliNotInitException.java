/* Stand-in for the channel SDK (not the real one): used only so the project builds and runs here. */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
