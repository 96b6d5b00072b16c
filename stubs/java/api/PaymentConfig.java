// Stand-in for the Bank of Beijing pay SDK's api.PaymentConfig (no registry serves the SDK): its switches only.
package api;

public class PaymentConfig {
    public static boolean enabled;
    public static boolean verifySsl;
}
