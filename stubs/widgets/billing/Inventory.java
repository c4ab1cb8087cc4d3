// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

/**
 * Empty: no purchases or details.
 */
public class Inventory {
}
