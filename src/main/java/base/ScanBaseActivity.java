package base;

/**
 * Base of the QR scan screen.
 */
public abstract class ScanBaseActivity extends BaseActivity {
}
