/*
 * Base for one page of a clean screen. attachFragment shows loading, wires up select-all and calls
 * the subclass initList, which fills cleanUpUiModels and cleanupAdapter. Save and delete go to the
 * manager from getCleanManager, which is PictureManager unless overridden. Both finish through
 * EventBus: 7001 after a copy and 7002 after a delete, while 5001 and 6003 trigger a selection
 * recount. The fragment is on the bus from onCreate to onDestroy, and the waitingForManager flag
 * limits each reply to the page that made the request.
 */
package com.fennezo.wf.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.CleanupAdapter;
import com.fennezo.wf.manager.BaseCleanManager;
import com.fennezo.wf.manager.PictureManager;
import com.fennezo.wf.model.CleanUpUiModel;
import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of files to clean (one type, one age range or picture group): select, delete, save.
 */
public abstract class BaseCleanFragment extends BaseFragment {

    @BindView(R.id.file_list)
    RecyclerView fileList;
    @BindView(R.id.no_content_container)
    LinearLayout noContentContainer;
    @BindView(R.id.bottom_action_container)
    LinearLayout bottomActionContainer;
    @BindView(R.id.delete_suggest)
    TextView deleteSuggest;
    @BindView(R.id.save_to)
    TextView saveTo;
    @BindView(R.id.delete_button)
    Button deleteButton;
    @BindView(R.id.select_all)
    CheckBox selectAll;

    /**
     * cleanType picks the save folder; position is only stored here, for subclasses.
     */
    protected final String cleanType;
    protected final int position;
    protected final List<File> files = new ArrayList<>();
    protected final List<CleanUpUiModel> cleanUpUiModels = new ArrayList<>();
    protected CleanupAdapter cleanupAdapter;
    /**
     * Set while this page waits for the manager; every page receives the manager's 7001 / 7002.
     */
    private boolean waitingForManager;

    public BaseCleanFragment(String cleanType, int position) {
        this.cleanType = cleanType;
        this.position = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean_up;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void attachFragment() {
        showLoading();
        // Select-all copies the checkbox's new state to every row, so tapping it after a partial
        // selection selects all rows.
        selectAll.setOnClickListener(v -> {
            for (CleanUpUiModel uiModel : cleanUpUiModels) {
                uiModel.setSelected(selectAll.isChecked());
            }
            cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
            updateSelection();
        });
        initList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract void initList();

    protected abstract void onDeleteSelected();

    protected abstract void onSaveToSelected(String path);

    protected abstract void onSaveTrack();

    protected abstract void onDeleteTrack();

    protected abstract void postDeletedEvent(Pair<Integer, Long> event);

    protected BaseCleanManager getCleanManager() {
        return PictureManager.getInstance();
    }

    @OnClick({R.id.save_to, R.id.delete_button})
    public void onBottomClick(View view) {
        if (view.getId() == R.id.save_to) {
            onSaveTrack();
            // Only the "下载" type saves to the file copy folder; every other type uses the image
            // folder.
            onSaveToSelected("下载".equals(cleanType) ? ImHelper.FILE_COPY_PATH : ImHelper.IMAGE_COPY_PATH);
        } else {
            onDeleteTrack();
            onDeleteSelected();
        }
    }

    protected void deleteSelectedFiles() {
        // The flag is set before the manager call because a reply posted on the main thread during
        // that call is delivered at once.
        waitingForManager = true;
        // The manager gets a copy of the whole row list, so later removals from cleanUpUiModels do
        // not change the list it was given.
        getCleanManager().deleteFiles(new ArrayList<>(cleanUpUiModels));
    }

    protected void copySelectedFiles(String path) {
        waitingForManager = true;
        getCleanManager().copyFiles(requireContext().getApplicationContext(), new ArrayList<>(cleanUpUiModels), path);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanEvent(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getType()) {
            case 5001:
            case 6003:
                updateSelection();
                break;
            case 7001:
                if (waitingForManager) {
                    waitingForManager = false;
                    hideLoading();
                    // The 7001 payload is read as a pair of a String and an Integer, and both
                    // values go into the saved toast.
                    Pair<String, Integer> copied = (Pair<String, Integer>) eventBusMessage.getMessage();
                    Toast.makeText(requireContext(), getString(R.string.clean_saved_toast, copied.second, copied.first), Toast.LENGTH_SHORT).show();
                }
                break;
            case 7002:
                if (waitingForManager) {
                    waitingForManager = false;
                    onFilesDeleted((Pair<Integer, Long>) eventBusMessage.getMessage());
                }
                break;
            default:
                break;
        }
    }

    private void onFilesDeleted(Pair<Integer, Long> deleted) {
        Iterator<CleanUpUiModel> iterator = cleanUpUiModels.iterator();
        while (iterator.hasNext()) {
            CleanUpUiModel uiModel = iterator.next();
            // Only selected rows whose file is really gone are dropped. For example, if three rows
            // are selected and two files were deleted, one row stays and remains selected.
            if (uiModel.isSelected() && !new File(uiModel.getFilePath()).exists()) {
                iterator.remove();
            }
        }
        cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
        // With no rows left, the list and bottom bar are hidden and the empty view is shown.
        if (cleanUpUiModels.isEmpty()) {
            fileList.setVisibility(View.GONE);
            bottomActionContainer.setVisibility(View.GONE);
            noContentContainer.setVisibility(View.VISIBLE);
        }
        updateSelection();
        hideLoading();
        // The toast uses the pair's first value as the count; the whole pair then goes to the
        // subclass through postDeletedEvent.
        Toast.makeText(requireContext(), getString(R.string.clean_deleted_toast, deleted.first), Toast.LENGTH_SHORT).show();
        postDeletedEvent(deleted);
    }

    private void updateSelection() {
        // Events 5001 or 6003 can arrive before initList has built the adapter, and then there is
        // nothing to count.
        if (cleanupAdapter == null) {
            return;
        }
        int selected = 0;
        for (CleanUpUiModel uiModel : cleanUpUiModels) {
            if (uiModel.isSelected()) {
                selected++;
            }
        }
        // Example: with 3 of 4 rows selected, select-all is unchecked but both buttons are
        // enabled; an empty list gives 0, so all three are off.
        selectAll.setChecked(selected > 0 && selected == cleanUpUiModels.size());
        deleteButton.setEnabled(selected > 0);
        saveTo.setEnabled(selected > 0);
    }
}
