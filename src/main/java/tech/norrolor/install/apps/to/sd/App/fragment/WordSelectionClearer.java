package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;
import model.FileItem;

    public final class WordSelectionClearer implements ResultCallback {
        public final WordFragment fragment;

        public WordSelectionClearer(WordFragment wordFragment) {
            this.fragment = wordFragment;
        }

        @Override
        public final void onEvent(Object obj) {
            FileTypeEvent fileTypeEvent = (FileTypeEvent) obj;
            if (fileTypeEvent.type.equalsIgnoreCase("Word")) {
                if (!(this.fragment.items == null || this.fragment.items.size() == 0)) {
                    for (int i = 0; i < this.fragment.items.size(); i++) {
                        ((FileItem) this.fragment.items.get(i)).selected = false;
                        ((FileItem) this.fragment.items.get(i)).selectionMode = false;
                    }
                }
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                }
                this.fragment.llBottomOption.setVisibility(View.GONE);
                this.fragment.selectedCount = 0;
            }
        }
    }
