/*
 * Gives the settings screen a model with no data calls.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import app.framework.base.mvp.IModel

class SettingActivityModel: IModel
