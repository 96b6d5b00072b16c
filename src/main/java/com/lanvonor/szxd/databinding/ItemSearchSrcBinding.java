/*
 * Abstract data binding for item_search_src: the concrete subclass that ViewDataBinding picks for
 * this layout fills the image and three text views through the constructor, and every static
 * method uses DataBindingUtil.getDefaultComponent().
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;

/**
 * Abstract base for the search result row of item_search_src; the views with ids are final fields.
 */
public abstract class ItemSearchSrcBinding extends ViewDataBinding {

    public final ImageView ivSearchSrc;

    public final TextView tvSearchSrcIntroduction;

    public final TextView tvSearchSrcName;

    public final TextView tvSearchSrcNumber;

    public ItemSearchSrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSearchSrc, TextView tvSearchSrcIntroduction, TextView tvSearchSrcName,
        TextView tvSearchSrcNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchSrc = ivSearchSrc;
        this.tvSearchSrcIntroduction = tvSearchSrcIntroduction;
        this.tvSearchSrcName = tvSearchSrcName;
        this.tvSearchSrcNumber = tvSearchSrcNumber;
    }

    public static ItemSearchSrcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root, and the binding still wraps the row's
        // own root view.
        return ViewDataBinding.<ItemSearchSrcBinding>inflateInternal(inflater, R.layout.item_search_src, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchSrcBinding inflate(LayoutInflater inflater) {
        // With no parent the row's layout_ width and height attributes are not applied until it is
        // attached somewhere.
        return ViewDataBinding.<ItemSearchSrcBinding>inflateInternal(inflater, R.layout.item_search_src, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchSrcBinding bind(View view) {
        // view must be the root of an inflated item_search_src; the cast narrows the base return
        // type of ViewDataBinding.bind.
        return (ItemSearchSrcBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_src);
    }
}
