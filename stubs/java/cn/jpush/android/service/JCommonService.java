// Stand-in for cn.jpush.android.service.JCommonService (JCore, JiGuang SDK): the service the app subclasses;
// it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
