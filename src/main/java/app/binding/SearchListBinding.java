/*
 * Holds the views of a searchable list screen: an AppCompat SearchView with a search icon, a
 * RecyclerView for results, an emptyText TextView and a toolbar, all under a CoordinatorLayout
 * root. The constructor stores the references unchanged, and getRoot returns the
 * CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class SearchListBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView searchIcon;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    public final TextView emptyText;
    public final MaterialToolbar toolbar;

    public SearchListBinding(CoordinatorLayout root, ImageView searchIcon, RecyclerView resultsList, SearchView searchView, TextView emptyText, MaterialToolbar toolbar) {
        this.root = root;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
