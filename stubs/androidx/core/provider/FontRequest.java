// Stand-in for androidx.core's FontRequest: which font to ask which downloadable-font provider for.
package androidx.core.provider;

public final class FontRequest {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;

    /**
     * Takes no certificates; androidx.core's constructors also need the provider's signing
     * certificates.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String toString() {
        return "FontRequest(" + providerPackage + "/" + providerAuthority + ", " + query + ")";
    }
}
