/*
 * Activity base that creates its presenter before the base onCreate runs and destroys it after the
 * base onDestroy.
 */
package base;

import android.os.Bundle;

import presenter.BasePresenter;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity{
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    /** 创建该activity的presenter*/
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips destroy when createPresenter returned null.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
