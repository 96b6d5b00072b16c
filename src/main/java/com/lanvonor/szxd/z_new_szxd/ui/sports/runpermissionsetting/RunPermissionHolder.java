/*
 * An empty final class; it has no fields, constructors or methods.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting;

public final class RunPermissionHolder
{
}
