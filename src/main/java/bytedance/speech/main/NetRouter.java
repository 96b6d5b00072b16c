/*
 * Chooses how network requests run: route returns the Cronet-backed executor when
 * isCronetAvailable passes, and otherwise the default NetStatusReporter executor. The static
 * disabled flag links the two paths. When a Cronet call throws, CronetExecutor sets the flag, so
 * later routing uses the default executor, and the failing request is retried there at once.
 */
package bytedance.speech.main;

import android.content.Context;

import com.bytedance.ttnet.TTNetInit;

public class NetRouter {
    public interface AvailabilityCheck {
        boolean isAvailable();
    }

    public static final DefaultRouter defaultRouter = new DefaultRouter();
    public static final CronetRouter cronetRouter = new CronetRouter();
    /**
     * Availability hook set through setProvider; volatile, so a value set on one thread is seen by
     * routing on others.
     */
    public static volatile AvailabilityCheck provider = null;
    public static boolean disabled = false;
    public static String disabledReason;

    public static void setProvider(AvailabilityCheck checker) {
        provider = checker;
    }

    public static NetExecutor route(String host) {
        NetExecutor executor;
        if (isCronetAvailable()) {
            executor = cronetRouter.createDefaultExecutor();
        } else {
            executor = defaultRouter.createDefaultExecutor();
        }

        return executor;
    }

    /**
     * The checks run in order and stop at the first failure. Every failure except a false answer
     * from the provider reports a fallback code through NetStatusReporter.
     */
    public static boolean isCronetAvailable() {
        if (provider == null) {
            NetStatusReporter.reportFallback(0);
            return false;
        } else if (!provider.isAvailable()) {
            return false;
        } else if (!TTNetInit.getTTNetDepend().a()) {
            NetStatusReporter.reportFallback(6);
            return false;
        } else if (disabled) {
            NetStatusReporter.reportFallback(7);
            return false;
        }

        return true;
    }

    public static class DefaultRouter {
        public NetExecutor createDefaultExecutor() {
            Context context = TTNetInit.getTTNetDepend().getContext();
            NetStatusReporter defaultExecutor = NetStatusReporter.getInstance(context);
            // Network config is applied only when NetworkChecker reports the network available;
            // otherwise the reporter is returned as it is.
            if (NetworkChecker.isAvailable(context)) {
                defaultExecutor.setConfig(NetConfig.getConfig());
            }

            return defaultExecutor;
        }
    }

    public static class CronetRouter extends DefaultRouter {
        @Override
        public NetExecutor createDefaultExecutor() {
            return CronetExecutor.getInstance(NetEngine.getInstance(TTNetInit.getTTNetDepend().getContext()));
        }
    }

    public static class CronetExecutor implements NetExecutor {
        public NetEngine engine;
        public static volatile CronetExecutor instance = null;

        /**
         * Double-checked singleton: the engine from the first call is kept, and engines passed
         * later are ignored.
         */
        public static CronetExecutor getInstance(NetEngine engine) {
            if (instance == null) {
                synchronized (CronetExecutor.class) {
                    if (instance == null) {
                        instance = new CronetExecutor(engine);
                    }
                }
            }
            return instance;
        }

        public CronetExecutor(NetEngine engine) {
            this.engine = engine;
        }

        @Override
        public NetResponse execute(NetRequest request) {
            try {
                return engine.execute(request);
            } catch (Throwable e) {
                // Cronet failed: switch it off and fall back to the default executor
                disabled = true;
                disabledReason = ThrowableFormatter.format(e);
                TTNetInit.notifyColdStartFinish();
                return NetRouter.defaultRouter.createDefaultExecutor().execute(request);
            }
        }
    }
}
