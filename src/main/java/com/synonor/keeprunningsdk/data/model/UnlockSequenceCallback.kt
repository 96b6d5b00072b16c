/*
 * Steps through the treadmill unlock sequence as a chain of BLE writes. Each instance handles the
 * result of one write, identified by step, then after a Handler delay calls
 * TreadmillRunTask.sendCommand with the next control byte and step number. Successes advance 00 →
 * 01 → 07, with notifications subscribed and parsing started before 01; failures of steps 1 and 2
 * retry the same write after 1000 ms.
 */
package com.synonor.keeprunningsdk.data.model

import android.os.Handler

import com.clj.fastble.callback.BleWriteCallback

import com.synonor.keeprunningsdk.util.HexUtils

import com.clj.fastble.exception.BleException

/**
 * 解锁序列等待回调
 *
 * @param step 解锁步骤
 * @param task 跑步机任务
 */
class UnlockSequenceCallback(
    private val step: Int,
    private val task: TreadmillRunTask
) : BleWriteCallback() {
    /**
     * Step 3 does not retry 01 on failure but moves on to 07 after 500 ms, the same as on success;
     * any other step, such as 4, does nothing here.
     */
    override fun onWriteFailure(result: BleException) {
        when (step) {
            1 -> {
                // A step 1 failure resends the whole unlock code through sendUnlockCode, not a
                // single control byte.
                Handler().postDelayed({ startInit(task) }, 1000)
            }
            2 -> {
                Handler().postDelayed({ sendStopCommand(task) }, 1000)
            }
            3 -> {
                Handler().postDelayed({ sendModeCommand(task) }, 500)
            }
        }
    }

    override fun onWriteSuccess(status: Int, code: Int, data: ByteArray) {
        when (step) {
            1 -> {
                Handler().postDelayed({ sendResetCommand(task) }, 500)
            }
            2 -> {
                // This runs at once, 500 ms before parseData and the 01 write.
                task.subscribeNotify()
                Handler().postDelayed({ sendUnlockCommand(task) }, 500)
            }
            3 -> {
                Handler().postDelayed({ sendStartCommand(task) }, 500)
            }
        }
    }

    /**
     * The helpers only build the byte array and pass the step number to sendCommand, and they hold
     * no state of their own.
     */
    companion object {
        /**
         * 发送解锁码
         */
        private fun startInit(task: TreadmillRunTask) {
            task.sendUnlockCode()
        }

        /**
         * 写入控制指令 00
         */
        private fun sendStopCommand(task: TreadmillRunTask) {
            val hexString = HexUtils.StringtoBytes("00")
            task.sendCommand(hexString, 2, task.treadmillParams.writeControlCharacteristicUUID)
        }

        /**
         * 写入控制指令 07
         */
        private fun sendModeCommand(task: TreadmillRunTask) {
            val hexString = HexUtils.StringtoBytes("07")
            task.sendCommand(hexString, 4, task.treadmillParams.writeControlCharacteristicUUID)
        }

        /**
         * 写入控制指令 00
         */
        private fun sendResetCommand(task: TreadmillRunTask) {
            val hexString = HexUtils.StringtoBytes("00")
            task.sendCommand(hexString, 2, task.treadmillParams.writeControlCharacteristicUUID)
        }

        /**
         * 开始数据监听后写入控制指令 01
         */
        private fun sendUnlockCommand(task: TreadmillRunTask) {
            task.parseData()
            val hexString = HexUtils.StringtoBytes("01")
            task.sendCommand(hexString, 3, task.treadmillParams.writeControlCharacteristicUUID)
        }

        /**
         * 写入控制指令 07
         */
        private fun sendStartCommand(task: TreadmillRunTask) {
            val hexString = HexUtils.StringtoBytes("07")
            task.sendCommand(hexString, 4, task.treadmillParams.writeControlCharacteristicUUID)
        }

    }

}
