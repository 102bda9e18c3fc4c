// Stand-in for the vivo ad SDK's bind-callback holder (not served by any registry): the privacy dialog only keeps a reference to it.
package detail;

public class BindCallbackManager {
}
