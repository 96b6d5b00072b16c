// Stand-in for the Bank of Beijing pay SDK's api.PaymentContext (no registry serves the SDK).
package api;

import model.PayResult;

public interface PaymentContext {
    PayResult pay(String mobileschemepage, String mobileData);
}
