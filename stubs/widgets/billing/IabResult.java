// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

public class IabResult {
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }
}
