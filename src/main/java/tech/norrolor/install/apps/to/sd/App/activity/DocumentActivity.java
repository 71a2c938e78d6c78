/*
 * Hosts seven document tabs in a ViewPager; fragments, tags and titles share one index, the pager
 * position. Tabs report selection changes through updateSelection, which switches between title
 * bar and selection bar and sets the check-all and star icons. The selection bar acts on the shown
 * tab directly through checkAll and currentFiles, or by posting a bus event with its tag. Sort
 * codes and SD card access results pass through this activity to the tabs.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.filemanager.EventBus;
import app.filemanager.SortDialogFragment;
import butterknife.ButterKnife;
import events.FavouriteChangeEvent;
import events.FileTypeEvent;
import interfaces.DocumentHost;
import model.FileItem;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.App.fragment.AllDocumentFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.ExcelFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.PdfFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.WordFragment;
import tech.norrolor.install.apps.to.sd.App.fragment.XmlFragment;
import tech.norrolor.install.apps.to.sd.R;

/**
 * Seven tabs of document files over one pager. While the shown tab has files selected, the title
 * bar gives way to the selection bar, whose close, favourite and check-all buttons act on that tab.
 */
public class DocumentActivity extends AppCompatActivity implements DocumentHost, SortListener {
    public ImageView ivCheckAll;
    public AppCompatImageView ivClose;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public AppCompatImageView ivMore;
    public ImageView ivUncheck;
    public RelativeLayout llCheckAll;
    public RelativeLayout llFavourite;
    public FrameLayout ll_banner;
    /**
     * The selection bar; onBackPressed checks its visibility to decide between clearing and
     * leaving.
     */
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public TabLayout tabLayout;
    public TextView txtHeaderTitle;
    public AppCompatTextView txtSelect;
    public ViewPager viewpager;

    /** Each tab's handlers act only on events that carry its tag. */
    public final String[] tags = {"ALLDoc", "Pdf", "Word", "Excel", "Ppt", "Text", "Xml"};
    /**
     * Titles follow the order of tags and fragments, so position 4 is "PPT", tag "Ppt", a
     * PptFragment.
     */
    public final String[] titles = {"All", "PDF", "Word", "Excel", "PPT", "Text", "XML"};
    /**
     * Built in onCreate, where each tab receives this activity as its host.
     */
    public Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ButterKnife.bind(this);
        // This order must match tags and titles. The pager, the bus tags and the casts in
        // checkAll, currentFiles and setSortOrder all index or test this array.
        fragments = new Fragment[]{new AllDocumentFragment(this), new PdfFragment(this), new WordFragment(this),
                new ExcelFragment(this), new PptFragment(this), new TextFragment(this), new XmlFragment(this)};
        // getItem hands out the instances in fragments, so the references this activity casts are
        // the tab objects it built.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewpager);
        // The selection bar belongs to the tab shown, so leaving a tab drops its selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // getPosition is the tab being left, so that tab's selection is cleared, not the
                // new one's.
                clearSelection(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                clearSelection(viewpager.getCurrentItem());
                break;
            case R.id.iv_more:
                // The sort dialog gets this activity as its listener, and the chosen code comes
                // back through setSortOrder.
                new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
                break;
            case R.id.ll_favourite:
                // The unfilled star adds the selection to the favourites, the filled one removes it.
                EventBus.getInstance().post(new FavouriteChangeEvent(tags[viewpager.getCurrentItem()],
                        ivFavUnfill.getVisibility() == View.VISIBLE));
                break;
            case R.id.ll_check_all:
                // The filled check-all icon shows only when everything is selected, so a tap then
                // clears the selection; otherwise it selects all.
                if (ivCheckAll.getVisibility() == View.VISIBLE) {
                    clearSelection(viewpager.getCurrentItem());
                } else {
                    checkAll();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first drops a selection, then leaves the screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            clearSelection(viewpager.getCurrentItem());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The tabs ask for SD card access through this activity (request 300), so the result goes to
     * the tab shown, which asked for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is routed by the current pager item, so the tab that asked must still be
        // shown when the picker returns.
        fragments[viewpager.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every tab calls this when its selection changes: the number selected, whether the title bar
     * shows and whether the selection bar shows. The check-all icon is filled when every file of
     * the shown tab is selected, the star when every selected file is a favourite.
     */
    public void updateSelection(int count, boolean showToolbar, boolean showSelected) {
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(showSelected ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // Counts the rows of the shown tab that are both selected and favourite.
        int favourites = 0;
        for (FileItem item : currentFiles()) {
            if (item.selected && item.favourite) {
                favourites++;
            }
        }
        // With 5 files and count 5 the filled check-all shows; an empty tab with count 0 counts as
        // all checked as well.
        boolean allChecked = count == currentFiles().size();
        ivCheckAll.setVisibility(allChecked ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(allChecked ? View.GONE : View.VISIBLE);
        // A count of 0 never fills the star. With 3 selected, of which 2 are favourites, it stays
        // unfilled, so a star tap posts an add for all 3.
        boolean allFavourite = count != 0 && favourites == count;
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
    }

    /**
     * The tab at position clears its selection when the event with its tag arrives; the title bar
     * comes back at once.
     */
    public void clearSelection(int position) {
        // The tab clears its items when the bus delivers the event; the bars are reset here
        // without waiting for that.
        EventBus.getInstance().post(new FileTypeEvent(tags[position]));
        updateSelection(0, true, false);
    }

    /**
     * Selects every file of the shown tab, as a long press on each would.
     */
    public void checkAll() {
        // The flags are set on the shown tab's list directly, with no bus event.
        Fragment page = fragments[viewpager.getCurrentItem()];
        for (FileItem item : currentFiles()) {
            item.selected = true;
            // Both flags are needed, since selected alone would leave the row's check box hidden.
            item.selectionMode = true;
        }
        // Only PptFragment gets its own branch; every other tab is cast to TextFragment, so each
        // tab must be one of the two.
        if (page instanceof PptFragment) {
            ((PptFragment) page).adapter.notifyDataSetChanged();
            ((PptFragment) page).refreshSelection();
        } else {
            ((TextFragment) page).adapter.notifyDataSetChanged();
            ((TextFragment) page).updateSelection();
        }
    }

    /**
     * Same two-way cast as checkAll. The returned list is the tab's own, so changes to it change
     * the tab.
     */
    public ArrayList<FileItem> currentFiles() {
        Fragment page = fragments[viewpager.getCurrentItem()];
        return page instanceof PptFragment ? ((PptFragment) page).files : ((TextFragment) page).files;
    }

    /**
     * The sort dialog has saved the code; every tab re-sorts by it.
     */
    @Override
    public void setSortOrder(int sortOrder) {
        // Every tab re-sorts, not only the shown one. PptFragment takes the code through
        // sortByMode, the others through sortFiles.
        for (Fragment page : fragments) {
            if (page instanceof PptFragment) {
                ((PptFragment) page).sortByMode(sortOrder);
            } else {
                ((TextFragment) page).sortFiles(sortOrder);
            }
        }
    }
}
