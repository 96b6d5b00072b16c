/*
 * Shows a live heart rate from a Bluetooth LE heart rate sensor and lets the user find and connect
 * one. On start it checks for BLE support and an enabled adapter, asking the system to turn
 * Bluetooth on if needed. A tap on the add or re-search view starts adapter discovery, and found
 * devices are filtered by device class into a list. Tapping a row opens a GATT connection whose
 * callback finds the heart rate service, subscribes to measurement notifications, shows each rate
 * and sends it as a local broadcast on an action this screen also listens to. The address list
 * btDeviceData keeps the same order as the adapter rows, so an address maps to a row position for
 * status updates.
 */
package com.lanvonor.szxd.aboveRun;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.BleDefinedUUIDs;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.SPUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class HeartRateActivity extends BaseTitleActivity {
    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    // heart rate
    private static final UUID mHeartRateServiceUuid = BleDefinedUUIDs.Service.HEART_RATE;
    private static final UUID mHeartRateCharacteristicUuid = BleDefinedUUIDs
            .Characteristic.HEART_RATE_MEASUREMENT;
    /**
     * Request codes are handed to checkedBTConnected and on to startActivityForResult. Code 1 ends
     * by showing the stored rate or the add view. Code 2 ends by starting a device search. Either
     * happens directly, or after the enable dialog returns in onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 1;
    private final int START_SEARCH_BT = 2;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    // 搜索到的可连接蓝牙列表
    private List<String> btDeviceData = new ArrayList<String>();
    /**
     * Built once Bluetooth support is confirmed and reused for every broadcast from the GATT
     * callback; each send overwrites the HeartRateBroadcast_Value extra. The GATT callbacks rely
     * on it being set, which holds because initView calls checkedBTConnected before any row can be
     * tapped.
     */
    private Intent heartRateIntent;
    private LinearLayout ll_current_heartRate;
    private TextView tv_current_heartRate;
    private LinearLayout ll_add_btDevice;
    private LinearLayout ll_search_btLayout;
    private RecyclerView rv_search_btList;

    private TextView tv_search_status;

    private SearchBTDeviceAdapter mAdapter;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_heart_rate, null);
    }

    @Override
    protected void initView() {
        super.initView();

        isShowBack(true);
        setTitle("当前心率");
        // The launching intent may carry a rate that is already known; the default of 0 is treated
        // throughout as no rate, which shows the add view.
        heartRateValue = getIntent().getIntExtra(AppConfig.ID_KEY, 0);

        ll_current_heartRate = (LinearLayout) findView(R.id.ll_current_heartRate);
        tv_current_heartRate = findViewById(R.id.tv_current_heartRate);
        ll_add_btDevice = findViewById(R.id.ll_add_btDevice);
        ll_search_btLayout = findViewById(R.id.ll_search_btLayout);
        tv_search_status = findViewById(R.id.tv_search_status);
        rv_search_btList = findViewById(R.id.rv_search_btList);

        mAdapter = new SearchBTDeviceAdapter(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_search_btList.setLayoutManager(manager);
        rv_search_btList.setAdapter(mAdapter);

        // 注册本地广播端接收广播
        if (!homeHeartRateReceiverTag) {
            // The tag flags keep each receiver from being registered twice and let onDestroy
            // unregister only receivers that were actually registered.
            homeHeartRateReceiverTag = true;
            // heartRateIntent uses this same action string, so rates this screen broadcasts also
            // come back to homeHeartRateReceiver and update the display a second time.
            IntentFilter intentFilter = new IntentFilter("com.lanvonor.szxd.heartRateBroadcast");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(homeHeartRateReceiver, intentFilter);//注册本地广播监听
        }
        if (!blueToothReceiverTag) {
            blueToothReceiverTag = true;
            // System broadcasts for discovery start, discovery finish and each found device drive
            // the status text and fill the device list.
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            mFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            mFilter.addAction(BluetoothDevice.ACTION_FOUND);
            registerReceiver(blueToothReceiver, mFilter);
        }

        // Code 1 (REQUEST_ENABLE_BT): once Bluetooth is on, this only chooses between showing the
        // rate and showing the add view; no search starts.
        checkedBTConnected(1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        setOnClick(ll_add_btDevice);
        setOnClick(tv_search_status);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_btDevice:
            case R.id.tv_search_status:
                // Code 2 (START_SEARCH_BT) leads to startSearchBTDevice, either at once or after
                // the enable dialog returns.
                checkedBTConnected(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT) {
            // RESULT_CANCELED: the user refused to turn Bluetooth on, so the screen is closed.
            if (resultCode == RESULT_CANCELED) {
                finish();
                return;
            } else {
                // 蓝牙设备已打开，待进行操作
                LogUtils.e(TAG, "REQUEST_ENABLE_BT蓝牙已打开");
                // Same display choice as the enabled branch of checkedBTConnected: a positive rate
                // hides the search and add views and shows the rate, otherwise the add view is
                // offered.
                if (heartRateValue > 0) {
                    ll_search_btLayout.setVisibility(View.GONE);
                    ll_add_btDevice.setVisibility(View.GONE);
                    tv_current_heartRate.setText("当前心率：" + heartRateValue + "次/分钟");
                } else {
                    ll_add_btDevice.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == START_SEARCH_BT) {
            // Declining Bluetooth before a search also closes the screen; otherwise the search
            // begins now that the adapter is on.
            if (resultCode == RESULT_CANCELED) {
                finish();
                return;
            } else {
                startSearchBTDevice();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查设备是否可打开蓝牙
     */
    private void checkedBTConnected(int requestCode) {
        LogUtils.e(TAG, "checkedBTConnected");
        // Fetched again on every call and kept in the field, which startSearchBTDevice, the row
        // click handler and onDestroy all read.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 首先，检查该 Android 设备是否可支持蓝牙
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) ||
                mBluetoothAdapter == null) {
            // 该设备不支持蓝牙，可以在此处理
            LogUtils.i(TAG, "不支持蓝牙设备");
            Utils.toastMessage(this, "您的设备不支持蓝牙功能！");
            // The screen closes on this path without creating heartRateIntent.
            finish();
        } else {
            // 该设备支持蓝牙
            heartRateIntent = new Intent("com.lanvonor.szxd.heartRateBroadcast");
            if (!mBluetoothAdapter.isEnabled()) {
                // 如果未打开蓝牙，请使用系统API去打开它
                LogUtils.e(TAG, "未打开蓝牙，调用系统API去打开蓝牙");
                Utils.toastMessage(this, "请打开手机蓝牙！");
                Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The enable dialog is started only if some activity resolves the intent; if none
                // does, this call does nothing further.
                if (getPackageManager().resolveActivity(enableBTIntent, 0x00010000) != null) {
                    // The caller's code is passed through, so onActivityResult can resume with the
                    // same follow-up once Bluetooth is on.
                    startActivityForResult(enableBTIntent, requestCode);
                }
            } else {
                if (requestCode == REQUEST_ENABLE_BT) {
                    // 蓝牙设备已打开，待进行操作
                    LogUtils.e(TAG, "REQUEST_ENABLE_BT蓝牙已打开");
                    if (heartRateValue > 0) {
                        ll_search_btLayout.setVisibility(View.GONE);
                        ll_add_btDevice.setVisibility(View.GONE);
                        tv_current_heartRate.setText("当前心率：" + heartRateValue + "次/分钟");
                    } else {
                        ll_add_btDevice.setVisibility(View.VISIBLE);
                    }

                } else if (requestCode == START_SEARCH_BT) {
                    startSearchBTDevice();
                }
            }
        }
    }

    /**
     * 开始搜索蓝牙设备
     */
    private void startSearchBTDevice() {
        LogUtils.e(TAG, "START_SEARCH_BT蓝牙已打开,开始搜索蓝牙设备");
        // The address list and the adapter rows are emptied together, so their indexes stay
        // aligned for the next search.
        btDeviceData.clear();
        mAdapter.removeAll();
        ll_search_btLayout.setVisibility(View.VISIBLE);
        ll_add_btDevice.setVisibility(View.GONE);

        // A running discovery is cancelled first, so startDiscovery begins a fresh one; the status
        // text then follows the STARTED and FINISHED broadcasts.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    // 广播接收器
    private final BroadcastReceiver blueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // ACTION_DISCOVERY_STARTED makes the status view unclickable until
            // ACTION_DISCOVERY_FINISHED turns it back into a clickable re-search button.
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    // 搜索开始时的操作
                    LogUtils.e(TAG, "开始搜索");
                    tv_search_status.setText("正在搜索...");
                    tv_search_status.setClickable(false);
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    // 搜索完成后的操作
                    LogUtils.e(TAG, "搜索完成");
                    tv_search_status.setText("重新搜索");
                    tv_search_status.setClickable(true);
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    // 发现设备
                    // 每搜索到一个设备都会调用此回调，参数device代表了一个被搜索到的蓝牙设备
                    String deviceAddress = device.getAddress();
                    String deviceName = device.getName();
                    int deviceBondState = device.getBondState();
                    // The full device class is compared below against the pulse-rate class, the
                    // health data display class, the health major class and the uncategorised
                    // major class.
                    int deviceType = device.getBluetoothClass().getDeviceClass();
                    LogUtils.e(TAG, "onReceive--name:" + deviceName + "--address:" + deviceAddress + "--bondState:" +
                            deviceBondState + "--deviceClass:" +
                            deviceType);

                    // 只保留心率、健康数据显示类及未分类的设备
                    if (deviceType == BluetoothClass.Device.HEALTH_PULSE_RATE || deviceType == BluetoothClass.Device.HEALTH_DATA_DISPLAY || deviceType == BluetoothClass.Device.Major.HEALTH || deviceType == BluetoothClass.Device.Major.UNCATEGORIZED) {
                        // Devices with no name are skipped, and an address already listed is
                        // ignored, so repeated ACTION_FOUND broadcasts for one sensor add only one
                        // row. The address is appended in step with the adapter row, so indexOf on
                        // btDeviceData gives the row position.
                        if (!btDeviceData.contains(deviceAddress) && deviceName != null) {
                            btDeviceData.add(deviceAddress);
                            mAdapter.add(device);
                            LogUtils.e(TAG, "onReceive--add--name:" + deviceName + "--address:" + deviceAddress + "--bondState:" + deviceBondState + "--deviceClass:" + deviceType);
                        }
                    }

                    break;
            }
        }
    };
    // 本地广播
    public boolean homeHeartRateReceiverTag = false;
    public boolean blueToothReceiverTag = false;
    /**
     * Last known rate, set first from the launching intent and then by each local broadcast; a
     * value above 0 keeps the search and add views hidden.
     */
    private int heartRateValue;
    private BroadcastReceiver homeHeartRateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra reads as 0. That resets the display to zero and offers the add
                // view again, which is where the disconnect path's broadcast of 0 lands.
                heartRateValue = intent.getIntExtra("HeartRateBroadcast_Value", 0);

                LogUtils.d(TAG, "homeHeartRateReceiver--heartRateValue:" + heartRateValue);
                if (heartRateValue > 0) {
                    ll_search_btLayout.setVisibility(View.GONE);
                    ll_add_btDevice.setVisibility(View.GONE);
                    tv_current_heartRate.setText("当前心率：" + heartRateValue + "次/分钟");
                } else {
                    tv_current_heartRate.setText("当前心率：0次/分钟");
                    ll_add_btDevice.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running discovery, unregisters only the receivers whose tag shows they were
        // registered, and then disconnects and closes the GATT connection.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (homeHeartRateReceiverTag) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(homeHeartRateReceiver);
        }

        if (blueToothReceiverTag) {
            unregisterReceiver(blueToothReceiver);
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
    }

    /**
     * Callback for the connection opened from a row tap. Its methods run off the main thread,
     * which is why every view change in it goes through runOnUiThread.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // The heart rate measurement characteristic found in onServicesDiscovered;
        // onCharacteristicChanged handles only notifications that equal it.
        private BluetoothGattCharacteristic mCharacteristic;


        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.d(TAG, "onConnectionStateChange--newState:" + newState);
            // A successful connection leads to service discovery, which continues in
            // onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.d(TAG, "设备已连接");
                // Attempts to discover services after successful connection.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtils.d(TAG, "设备连接失败");
                //设置adapter中BluetoothDevice的更新
                String deviceAddress = gatt.getDevice().getAddress();
                // The row position comes from the address list, which shares the adapter's order;
                // for the second device found, it is 1.
                int position = btDeviceData.indexOf(deviceAddress);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passing a payload makes the adapter take the partial bind path, which
                        // only writes this text into the row's status view.
                        mAdapter.notifyItemChanged(position, "连接失败");
                        if (heartRateValue > 0) {
                            ll_search_btLayout.setVisibility(View.GONE);
                            ll_add_btDevice.setVisibility(View.GONE);
                            tv_current_heartRate.setText("当前心率：" + heartRateValue + "次/分钟");
                        } else {
                            ll_add_btDevice.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // A rate of 0 is broadcast, so receivers, including this screen's own, reset their
                // display; the GATT object for this connection is then closed.
                heartRateIntent.putExtra("HeartRateBroadcast_Value", 0);
                LocalBroadcastManager.getInstance(HeartRateActivity.this).sendBroadcast(heartRateIntent);//发送本地广播
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String deviceAddress = gatt.getDevice().getAddress();
            int position = btDeviceData.indexOf(deviceAddress);
            // Each failing step below marks the row as failed and stops. The steps must run in
            // order because each one needs the previous result: service, then characteristic, then
            // local notification, then descriptor.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.d(TAG, "Services discovered");
                BluetoothGattService mService = gatt.getService(mHeartRateServiceUuid);
                // 检测是否有心率服务
                if (mService == null) {
                    LogUtils.d(TAG, "没有得到心率服务");
                    runOnUiThread(() -> mAdapter.notifyItemChanged(position, "获取心率失败"));
                    return;
                } else {
                    LogUtils.d(TAG, "得到心率服务");
                    // 通过UUID获得心率的特征值
                    mCharacteristic = mService.getCharacteristic(mHeartRateCharacteristicUuid);
                    // 检测是否特征值
                    if (mCharacteristic == null) {
                        LogUtils.d(TAG, "不能找到心率");
                        runOnUiThread(() -> mAdapter.notifyItemChanged(position, "获取心率失败"));
                        return;
                    }
                    // 使能特征值的变化通知
                    if (!gatt.setCharacteristicNotification(mCharacteristic, true)) {
                        LogUtils.d(TAG, "Enabling notification failed!");
                        runOnUiThread(() -> mAdapter.notifyItemChanged(position, "获取心率失败"));
                        return;
                    }
                    // 得到特征值描述
                    BluetoothGattDescriptor clientConfig = mCharacteristic.getDescriptor
                            (BleDefinedUUIDs.Descriptor.CHAR_CLIENT_CONFIG);
                    if (clientConfig == null) {
                        LogUtils.d(TAG, "Could not get descriptor for characteristic! Notification are not enabled.");
                        runOnUiThread(() -> mAdapter.notifyItemChanged(position, "获取心率失败"));
                        return;
                    }
                    // 写入通知值，开启心率变化的通知
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(clientConfig);
                    LogUtils.d(TAG, "Notification enabled");
                }
            } else {
                LogUtils.d(TAG, "Unable to discover services");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // characteristic 接受服务特征值回传值
            if (characteristic.equals(mCharacteristic)) {
                byte[] bs = mCharacteristic.getValue();
                LogUtils.d(TAG, "心率****=" + Arrays.toString(bs));
                int i = 1;
                // Bit 0 of the flags byte selects the value width. For example, [0x00, 0x48] gives
                // a UINT8 of 72, while [0x01, 0x48, 0x00] gives a little-endian UINT16, also 72.
                if ((bs[0] & 0b1) == 1) {
                    // 第一个字节是标志位，第0位等于0的时候后面的心率值是1个字节，=1的时候心率值是2个字节；
                    i = 2;
                }
                int formatType = i == 1 ? BluetoothGattCharacteristic.FORMAT_UINT8 : BluetoothGattCharacteristic.FORMAT_UINT16;

                // The rate always starts right after the single flags byte.
                int heartRate = mCharacteristic.getIntValue(formatType, 1);
                final String description = heartRate + " bpm";
                // The rate goes out as a local broadcast on the action this screen also receives,
                // and the views are also set directly below.
                heartRateIntent.putExtra("HeartRateBroadcast_Value", heartRate);
                LocalBroadcastManager.getInstance(HeartRateActivity.this).sendBroadcast(heartRateIntent);//发送本地广播

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "心率：" + description);
                        ll_search_btLayout.setVisibility(View.GONE);
                        ll_add_btDevice.setVisibility(View.GONE);
                        tv_current_heartRate.setText("当前心率：" + heartRate + "次/分钟");
                    }
                });
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        }
    };

    /**
     * Rows are the BluetoothDevice objects found by discovery. add appends them in the same order
     * as btDeviceData, and removeAll clears them before each search.
     */
    private class SearchBTDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        private List<BluetoothDevice> mAdapterData = new ArrayList<>();

        private SearchBTDeviceAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.item_search_device, parent, false);
            return new SearchBTDeviceHolder(mView);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position);
            // An empty payload list means a full bind. Otherwise the first payload, one of the
            // status strings sent from the GATT callback, is shown without rebinding the rest of
            // the row.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                String status = (String) payloads.get(0);
                if (holder instanceof SearchBTDeviceHolder) {
                    SearchBTDeviceHolder mHolder = (SearchBTDeviceHolder) holder;
                    mHolder.tv_connect_status.setText(status);
                    mHolder.tv_connect_status.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LogUtils.d(TAG, "onBindViewHolder--position:" + position);
            if (holder instanceof SearchBTDeviceHolder) {
                SearchBTDeviceHolder mHolder = (SearchBTDeviceHolder) holder;
                BluetoothDevice bluetoothDevice = mAdapterData.get(position);
                if (bluetoothDevice != null) {
                    String deviceName = bluetoothDevice.getName();
                    // Null or empty names show as UNDEFINED; discovery adds only devices with a
                    // non-null name, but that name can still be empty.
                    if (deviceName == null || "".equals(deviceName)) {
                        deviceName = "UNDEFINED";
                    }
                    // The first row hides its divider, so no line appears above the top item.
                    if (position == 0) {
                        mHolder.tv_divider_line.setVisibility(View.GONE);
                    } else {
                        mHolder.tv_divider_line.setVisibility(View.VISIBLE);
                    }

                    mHolder.tv_device_name.setText(deviceName);
                    mHolder.tv_device_address.setText(bluetoothDevice.getAddress());

                    mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Discovery is stopped before connecting. The status view shows the
                            // connecting text until a payload from the GATT callback replaces it.
                            if (mBluetoothAdapter.isDiscovering()) {
                                mBluetoothAdapter.cancelDiscovery();
                            }
                            //设置adapter中BluetoothDevice的更新
                            mHolder.tv_connect_status.setText("正在连接...");
                            mHolder.tv_connect_status.setVisibility(View.VISIBLE);
                            // The application context is used for the GATT connection, which is kept
                            // so it is closed on a new tap, a drop or destroy; autoConnect false makes
                            // a direct connection attempt.
                            if (mBluetoothGatt != null) {
                                mBluetoothGatt.close();
                            }
                            mBluetoothGatt = bluetoothDevice.connectGatt(getApplicationContext(), false, mGattCallback);
                            // The address is saved under sp_btDevice_address at tap time, before
                            // the connection result is known.
                            SPUtils.put(mContext, "sp_btDevice_address", bluetoothDevice.getAddress());
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Called right after the address is appended to btDeviceData, so the index here matches
         * indexOf in that list; with two rows already present, the new device goes to index 2.
         */
        public void add(BluetoothDevice deviceAddress) {
            int itemCont = mAdapterData.size();
            mAdapterData.add(deviceAddress);
            // Notifies an insertion at the new last index.
            notifyItemInserted(itemCont);
        }

        protected void removeAll() {
            LogUtils.d(TAG, "removeAll-mAdapterData.size:" + mAdapterData.size());
            mAdapterData.clear();
            // The whole list is reported as changed, since every row is removed at once.
            notifyDataSetChanged();

        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so a holder built for one
            // position is not rebound to a different one.
            return position;
        }

        /**
         * Holds the four views of an item_search_device row; tv_connect_status is the only one
         * changed by partial binds.
         */
        class SearchBTDeviceHolder extends RecyclerView.ViewHolder {
            TextView tv_divider_line;
            TextView tv_device_name;
            TextView tv_device_address;
            TextView tv_connect_status;

            public SearchBTDeviceHolder(View itemView) {
                super(itemView);
                tv_device_name = itemView.findViewById(R.id.tv_device_name);
                tv_divider_line = itemView.findViewById(R.id.tv_divider_line);
                tv_device_address = itemView.findViewById(R.id.tv_device_address);
                tv_connect_status = itemView.findViewById(R.id.tv_connect_status);
            }
        }
    }
}
