// Stand-in for the customer of the card and STC Pay checkout SDK (package checkout), which the
// registry does not serve.
package checkout;

/**
 * The paying client as the gateway shows it.
 */
public class StcCustomer {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
