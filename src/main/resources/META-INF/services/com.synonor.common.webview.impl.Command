app.signup.RegistrationSaveCommand
com.lanvonor.szxd.z_new_szxd.ui.command.AddWebCacheCommand
com.lanvonor.szxd.z_new_szxd.ui.command.GetWebCacheCommand
