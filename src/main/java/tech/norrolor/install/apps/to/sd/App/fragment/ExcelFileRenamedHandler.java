package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileMoveEvent;
import model.FileItem;

    public final class ExcelFileRenamedHandler implements ResultCallback {
        public final ExcelFragment fragment;

        public ExcelFileRenamedHandler(ExcelFragment excelFragment) {
            this.fragment = excelFragment;
        }

        @Override
        public final void onEvent(Object obj) {
            FileMoveEvent fileMoveEvent = (FileMoveEvent) obj;
            if (fileMoveEvent.newFile != null && fileMoveEvent.oldFile != null && fileMoveEvent.newFile.exists()) {
                if (!(this.fragment.items == null || this.fragment.items.size() == 0)) {
                    for (int i = 0; i < this.fragment.items.size(); i++) {
                        if (fileMoveEvent.oldFile.getPath().equalsIgnoreCase(((FileItem) this.fragment.items.get(i)).path)) {
                            ((FileItem) this.fragment.items.get(i)).path = fileMoveEvent.newFile.getPath();
                            ((FileItem) this.fragment.items.get(i)).name = fileMoveEvent.newFile.getName();
                            break;
                        }
                    }
                }
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                } else {
                    this.fragment.updateEmptyState();
                }
                if (this.fragment.items == null || this.fragment.items.size() == 0) {
                    this.fragment.recyclerView.setVisibility(View.GONE);
                    this.fragment.llEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.llEmpty.setVisibility(View.GONE);
            }
        }
    }
