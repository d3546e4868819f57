/*
 * Shows a focusable list of operations for one path and carries them out: paste, copy, cut,
 * delete, new file or folder, rename and refresh. onCreate inflates the layout, wires the adapter
 * in initView and then fills it in initData, which picks options from the path, the clipboard
 * state and the two flags. A click dismisses the dialog and dispatches on the option's type
 * number. Copy, cut and refresh act at once, paste runs as a TaskUtils task, and delete, new and
 * rename first open a second dialog. Outcomes go to OnOptionClickCallback when one is set.
 */
package com.dalsaria.yggdrasill.filemanager.option;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.option.adapter.FileOptionsAdapter;
import com.dalsaria.yggdrasill.filemanager.option.dialog.YggdrasillFileDeleteDialog;
import com.dalsaria.yggdrasill.filemanager.option.dialog.YggdrasillFileInputDialog;
import com.dalsaria.yggdrasill.filemanager.option.p002vm.FileOptionBean;
import com.dalsaria.yggdrasill.filemanager.util.CutCopyUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YggdrasillFileOptionDialog extends BaseYggdrasillDialog implements
        FileOptionsAdapter.OnItemFocusedChanged,
        FileOptionsAdapter.OnItemClickListner {
    /**
     * Needed for clipboard access, resources, the delete and input dialogs and the broadcast sent
     * after a cut is pasted.
     */
    private final Context context;
    private final boolean hasPaste;
    /**
     * When false, the new option is left out of the list.
     */
    private final boolean canNewFile;

    /***
     * 当前操作的文件路径
     */
    final String filePath;

    /***
     * 当前操作的目录，新建、粘贴时优先使用此目录，为空时使用filePath所在目录
     */
    final String optionPath;

    /**
     * Shared with DeleteListener and DeleteTask in this package, which report delete results
     * through it. It may be null, and every call site in these files checks for that first.
     */
    final OnOptionClickCallback onOptionClickCallback;
    /**
     * Both this and listView are created in initView, and initData reads them, so initData must
     * run after initView.
     */
    private FileOptionsAdapter adapter;

    private ListView listView;

    public YggdrasillFileOptionDialog(Context context, String filePath, OnOptionClickCallback onOptionClickCallback,
                                      String optionPath) {
        this(context, filePath, true, true, onOptionClickCallback, optionPath);
    }

    /***
     * @param hasPaste 是否提供粘贴选项
     */
    public YggdrasillFileOptionDialog(Context context, String filePath, boolean hasPaste, boolean canNewFile, OnOptionClickCallback onOptionClickCallback,
                                      String optionPath) {
        super(context, R.style.FileManagerOptionDialog);
        this.setBlurBgDisable(true);
        this.setUseDefaultBG(false);
        this.context = context;
        this.filePath = filePath;
        this.hasPaste = hasPaste;
        this.canNewFile = canNewFile;
        this.onOptionClickCallback = onOptionClickCallback;
        this.optionPath = optionPath;
    }

    /**
     * Builds a solid-color drawable whose top corners use topRadius and whose bottom corners use
     * bottomRadius.
     */
    private GradientDrawable getRoundDrawable(int color, float topRadius, float bottomRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float[] bgRadius = new float[8];
        // setCornerRadii takes four (x, y) pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Entries 0 to 3 therefore round the top corners and entries 4 to 7 the
        // bottom ones.
        bgRadius[0] = topRadius;
        bgRadius[1] = topRadius;
        bgRadius[2] = topRadius;
        bgRadius[3] = topRadius;
        bgRadius[4] = bottomRadius;
        bgRadius[5] = bottomRadius;
        bgRadius[6] = bottomRadius;
        bgRadius[7] = bottomRadius;
        gradientDrawable.setCornerRadii(bgRadius);
        return gradientDrawable;
    }


    /**
     * True only when the clipboard holds a cut, not a copy, whose parent directory equals
     * optionPath. For example, cutting /mnt/usb/a.txt with optionPath /mnt/usb gives true. In that
     * case initData hides paste and onItemClick refuses it with a toast. A null optionPath never
     * matches.
     */
    private boolean isToCutPasteInCurrentDir() {
        final File fileCopyedoRclipboard = CutCopyUtils.getFileFromClipboard(context);
        return CutCopyUtils.isFileOnClipboardToCut(context) && fileCopyedoRclipboard != null && fileCopyedoRclipboard.getParent() != null &&
                fileCopyedoRclipboard.getParent().equals(optionPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so initView can find the list view, and initView creates
        // the adapter that initData fills.
        this.setContentView(R.layout.file_manager_dialog_option);
        this.initView();
        this.initData();
    }

    private void initData() {
        final List<FileOptionBean> list = new ArrayList<>();
        FileOptionBean fileOptionBean = new FileOptionBean();
        // Without a path, only the refresh option is offered.
        if (filePath != null && filePath.length() > 0) {
            boolean isDir = false;
            File f = new File(this.filePath);
            if (f.exists() && f.isDirectory()) {
                isDir = true;
            }
            boolean isEmptyDir = false;
            // Only this first bean carries filePath; later beans set just a name and a type.
            fileOptionBean.filePath = this.filePath;
            if (hasPaste) {
                // Paste needs a file on the clipboard and is hidden when that file is a cut taken
                // from optionPath itself.
                if (CutCopyUtils.getFileFromClipboard(context) != null && !isToCutPasteInCurrentDir()) {
                    fileOptionBean.optionName = "粘贴";
                    fileOptionBean.optionType = 1;
                    list.add(fileOptionBean);
                }
            }
            if (isDir) {
                // A directory with no entries, or whose listing returns null, hides copy and cut.
                // A plain file or a missing path keeps them because isDir stays false.
                if ((f.list() == null || f.list().length <= 0)) isEmptyDir = true;
            }
            if (!isEmptyDir) {
                fileOptionBean = new FileOptionBean();
                fileOptionBean.optionName = "复制";
                fileOptionBean.optionType = 2;
                list.add(fileOptionBean);
                fileOptionBean = new FileOptionBean();
                fileOptionBean.optionName = "剪切";
                fileOptionBean.optionType = 3;
                list.add(fileOptionBean);
            }
            // Delete and rename are offered for any non-empty path.
            fileOptionBean = new FileOptionBean();
            fileOptionBean.optionName = "删除";
            fileOptionBean.optionType = 4;
            list.add(fileOptionBean);
            if (canNewFile) {
                fileOptionBean = new FileOptionBean();
                fileOptionBean.optionName = "新建";
                fileOptionBean.optionType = 5;
                list.add(fileOptionBean);
            }
            fileOptionBean = new FileOptionBean();
            fileOptionBean.optionName = "重命名";
            fileOptionBean.optionType = 6;
            list.add(fileOptionBean);
        }
        // Refresh is always present and always last, so the list holds between one and seven
        // entries.
        fileOptionBean = new FileOptionBean();
        fileOptionBean.optionName = "刷新";
        fileOptionBean.optionType = 7;
        list.add(fileOptionBean);
        if (adapter != null) {
            adapter.addAll(list);
        }
        // Each row gets 100 design units plus 10 spare, then the total is scaled to the screen.
        // Seven options give 710 before scaling, and one gives 110.
        int dialogHeight = list.size() * 100 + 10;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        param.height = ScreenAdapter.getInstance().scaleY(dialogHeight);
        param.width = ScreenAdapter.getInstance().scaleX(500);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        listView.setLayoutParams(param);
        listView.setVerticalScrollBarEnabled(false);
        listView.setFocusable(true);
        listView.requestFocus();
        float dialogBgCorner = context.getResources().getDimension(R.dimen.file_manager_size_corner_radius);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.file_manager_dialog_option_lv);
        listView.setItemsCanFocus(true);
        adapter = new FileOptionsAdapter(context, new ArrayList<>());
        adapter.setOnItemFocusedChanged(this);
        adapter.setOnItemClickListner(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, final int position) {
        if (adapter != null) {
            dismiss();
            // The type numbers match initData: 1 paste, 2 copy, 3 cut, 4 delete, 5 new, 6 rename,
            // 7 refresh.
            switch (adapter.getDatas().get(position).optionType) {
                case 3: // 剪切
                    // Cut and copy put filePath on the clipboard and report the helper's result.
                    // The move itself happens at paste time, which deletes the source when the
                    // clipboard holds a cut.
                    boolean cutSuccess = CutCopyUtils.cutFileToClipboard(context, filePath);
                    if (onOptionClickCallback != null) {
                        onOptionClickCallback.onCut(cutSuccess);
                    }
                    break;
                case 2: // 复制
                    boolean copySuccess = CutCopyUtils.copyFileToClipboard(context, filePath);
                    if (onOptionClickCallback != null) {
                        onOptionClickCallback.onCopy(copySuccess);
                    }
                    break;
                case 1: // 粘贴
                    // The clipboard file and the cut flag are read here, before the task starts,
                    // so the task works on what was on the clipboard at click time.
                    final File pastedFile = CutCopyUtils.getFileFromClipboard(context);
                    final boolean pasteToCut = CutCopyUtils.isFileOnClipboardToCut(context);
                    if (pastedFile == null) {
                        return;
                    } else {
                        if (isToCutPasteInCurrentDir()) {
                            FileManagerToastUtil.getInstance().showToast("请更换目录完成粘贴");
                            return;
                        }
                        FileManagerToastUtil.getInstance().showToast("正在粘贴，请稍后...");
                        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<String>() {

                            @Override
                            public void onRun(TaskUtils.Subscriber<? super String> subscriber) {
                                File dest = null;
                                // The target directory is optionPath if set, else filePath, or
                                // filePath's parent when filePath is a file.
                                if (optionPath != null) {
                                    dest = new File(optionPath);
                                } else {
                                    dest = new File(filePath);
                                    if (dest.isFile()) {
                                        dest = new File(dest.getParent());
                                    }
                                }
                                // The name search starts from dest/<source name> with a counter at
                                // 0. When it returns null nothing is emitted, so no callback
                                // fires.
                                File destFile = FileUtils.getNewFile(dest, pastedFile, new File(dest, pastedFile.getName()), new AtomicInteger(0));
                                if (destFile != null) {
                                    String outputPath = FileUtils.copyFile(pastedFile, destFile);
                                    // When the copy succeeded and the clipboard held a cut, the
                                    // source is then removed, turning the paste into a move.
                                    if (outputPath != null && pasteToCut) {//剪切时删除原文件
                                        String remove = FileUtils.deleteFile(pastedFile.getAbsolutePath());
                                        // If the source cannot be removed, the copy is removed
                                        // too. Null is sent, so onNext reports the failure.
                                        if (remove == null) {//原文件删除失败，删除已粘贴的文件
                                            if (destFile.exists()) {
                                                destFile.delete();
                                            }
                                            subscriber.onNext(null);
                                        } else {
                                            // After a successful move, the removed source path is
                                            // broadcast under the extra removedPath.
                                            Intent intent = new Intent("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver");
                                            intent.putExtra("removedPath", remove);
                                            context.sendBroadcast(intent);
                                            subscriber.onNext(outputPath);
                                        }
                                    } else {
                                        // A plain copy, or a cut whose copy failed, passes the
                                        // copy result on, which may be null.
                                        subscriber.onNext(outputPath);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error from the task is reported as a failed paste, with both
                                // values null.
                                if (onOptionClickCallback != null) {
                                    onOptionClickCallback.onPaste(null, null);
                                }
                            }

                            @Override
                            public void onNext(String pastedFilePath) {
                                // Null means either the copy or the removal of the source failed.
                                if (pastedFilePath == null) {
                                    if (onOptionClickCallback != null) {
                                        onOptionClickCallback.onPaste(null, null);
                                    }
                                } else {
                                    final File file = new File(pastedFilePath);
                                    if (onOptionClickCallback != null) {
                                        // A non-null path is reported only if the file now exists,
                                        // with its name as the second argument.
                                        if (file.exists()) {
                                            onOptionClickCallback.onPaste(pastedFilePath, file.getName());
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 4: // 删除
                    final YggdrasillFileDeleteDialog fillDeleteDialog = new YggdrasillFileDeleteDialog(context);
                    fillDeleteDialog.setBlurBgDisable(true);
                    // DeleteListener keeps this dialog so it can read filePath, optionPath and the
                    // callback once the user confirms.
                    fillDeleteDialog.setOnYggdrasillFillDeleteListener(new DeleteListener(this));
                    fillDeleteDialog.show();
                    break;
                case 5: { // 新建
                    final YggdrasillFileInputDialog yggdrasillFileInputDialog = new YggdrasillFileInputDialog(context);
                    yggdrasillFileInputDialog.setTitleAndHint(ResUtil.getString(context, R.string.file_manager_create_new_file)
                            , ResUtil.getString(context, R.string.file_manager_hint));
                    yggdrasillFileInputDialog.show();
                    yggdrasillFileInputDialog.setOnYggdrasillFileInputDialogListener((content) -> {
                        final String tmpFilePath;
                        boolean createNewOrDirSucessful = false;
                        // New entries go into optionPath if set, otherwise into filePath's parent
                        // when filePath is a file, otherwise into filePath itself.
                        if (optionPath != null) {
                            tmpFilePath = optionPath;
                        } else {
                            File tmpFile = new File(filePath);
                            tmpFilePath = tmpFile.isFile() ? tmpFile.getParent() : filePath;
                        }
                        String inupt = content.trim();
                        // Trimmed input that is empty or ends with a slash is rejected with the
                        // invalid-name toast.
                        if (!inupt.equals("") && !inupt.endsWith("/")) {
                            // A dot with text after it makes a file, otherwise a directory.
                            // "a.txt" splits into two parts and becomes a file. "notes" and "a."
                            // split into one part and become directories. ".cfg" splits into ""
                            // and "cfg", so it becomes a file.
                            if (inupt.split("\\.").length > 1) {
                                File file = new File(tmpFilePath, inupt);
                                try {
                                    // An existing name shows a toast and returns before the
                                    // callback, so onCreateNew is not called.
                                    if (file.exists()) {
                                        FileManagerToastUtil.getInstance().showToast("文件已存在");
                                        return;
                                    }
                                    // createNewFile returns false if the file appeared in the
                                    // meantime. An IOException leaves the flag false, and the
                                    // failure is still reported through onCreateNew.
                                    createNewOrDirSucessful = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                File file = new File(tmpFilePath, inupt);
                                if (file.exists()) {
                                    FileManagerToastUtil.getInstance().showToast("文件夹已存在");
                                    return;
                                }
                                // mkdirs also creates any missing parent directories and returns
                                // false on failure.
                                createNewOrDirSucessful = file.mkdirs();
                            }
                            if (onOptionClickCallback != null) {
                                // The callback gets the trimmed name, not a full path.
                                onOptionClickCallback.onCreateNew(createNewOrDirSucessful, inupt);
                            }
                        } else {
                            showToast(ResUtil.getString(context, R.string.file_manager_invalid_name));
                        }
                    });
                }
                break;
                case 6: // 重命名
                    final YggdrasillFileInputDialog yggdrasillFileInputDialog = new YggdrasillFileInputDialog(context);
                    yggdrasillFileInputDialog.setTitleAndHint(ResUtil.getString(context, R.string.file_manager_rename)
                            , ResUtil.getString(context, R.string.file_manager_hint));
                    // The input starts out holding the current name taken from filePath.
                    yggdrasillFileInputDialog.setEditContent(FileUtils.getFileName(filePath));
                    yggdrasillFileInputDialog.show();
                    yggdrasillFileInputDialog.setOnYggdrasillFileInputDialogListener((content) -> {
                        // Rename input is not trimmed; only an empty name or one containing a
                        // slash is refused.
                        if (!content.equals("") && !content.contains("/")) {
                            boolean renameSuccess = FileUtils.renameFile(filePath, content);
                            if (onOptionClickCallback != null) {
                                // The new path is built from filePath's parent and the entered
                                // name, and it is passed even when renameSuccess is false.
                                onOptionClickCallback.onRename(renameSuccess, filePath, new File(new File(filePath).getParent(), content).getAbsolutePath());
                            }
                        } else {
                            showToast(ResUtil.getString(context, R.string.file_manager_invalid_name));
                        }
                    });
                    break;
                case 7: // 刷新
                    if (onOptionClickCallback != null) {
                        onOptionClickCallback.onRescan();
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemFocusedChanged(View view, boolean isFocused, int position) {
        if (adapter != null) {
            List<FileOptionBean> list = adapter.getDatas();
            if (isFocused) {
                if (list != null) {
                    int fileOptionFocusColor = context.getResources().getColor(R.color.file_manager_focus_fill_color);
                    view.setBackgroundDrawable(new ColorDrawable(fileOptionFocusColor));
                }
            } else {
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Receives the outcome of each option; the dialog and its helpers check for a null callback
     * before every call.
     */
    public interface OnOptionClickCallback extends Serializable {
        /***
         * @param delFilePath 删除结果路径，失败时为null
         * @param fileIndex 文件在optionPath目录列表中的位置，未找到时为-1
         */
        void onDelete(String delFilePath, int fileIndex);

        /**
         * Copy and cut report whether the clipboard helper succeeded.
         */
        void onCopy(boolean copySuccess);

        void onRescan();

        /**
         * before and after are full paths; after is derived even when the rename fails.
         */
        void onRename(boolean renameSuccess, String before, String after);

        /**
         * currentFileName is the trimmed name that was typed, not a path.
         */
        void onCreateNew(boolean createNewOrDirSuccess, String currentFileName);

        void onCut(boolean cutSuccess);

        /**
         * Both values are null when the paste failed; otherwise they are the new path and its file
         * name.
         */
        void onPaste(String pastedFilePath, String pastedFileName);
    }
}
