/*
 * Fixes the type to ResolutionFilter, so every call goes to channels under that name.
 */
package app.capture;

/** The ResolutionFilter proxy API, whose filters prefer one size. */
public class SizeChannelHost extends ChannelHost {
    public SizeChannelHost(ProxyRegistrar registrar) {
        super(registrar, "ResolutionFilter");
    }
}
