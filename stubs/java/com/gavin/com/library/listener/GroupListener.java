// Stand-in for com.gavin.com.library.listener.GroupListener (StickyDecoration): names the group of a list
// position; rows with the same name share one header, and null means no header.
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
