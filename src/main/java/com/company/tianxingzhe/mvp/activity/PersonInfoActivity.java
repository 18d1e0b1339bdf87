/*
 * Shows the logged-in user's avatar, name, phone and level, and lets the user change the avatar or
 * the nickname. A tap on the icon row starts the system image picker. onActivityResult copies the
 * chosen image to a cache file and uploads it; onSuccess tag 2 then shows the new URL and stores
 * it as this screen's result. A tap on the name row opens a dialog whose confirmed text is sent to
 * the server, and onSuccess tag 1 writes it into tvName. Each request shows the progress dialog in
 * onBefore and hides it in onSuccess or onError.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 个人中心 from App.userInfo. A new avatar is uploaded and returned to the caller as result 250 with
 * extra "url"; the name is edited in a dialog, keeping realName and number.
 */
public class PersonInfoActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    /**
     * Carries the nickname typed in the dialog over to onSuccess tag 1, which displays it without
     * reading the response.
     */
    private String name;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void init() {
        tvTitle.setText("个人中心");
        setBack(toolbar);
        // App.userInfo must already hold a user here, since getUser() is called on it directly.
        UserInfo.UserEntity user = App.userInfo.getUser();
        Glide.with(this).load(user.getUserpic()).apply(GlideRequestOptions.requestOptions2icon()).into(image);
        tvName.setText(user.getName());
        tvTel.setText(user.getTel());
        tvLevel.setText(user.getLevel());
    }

    @OnClick({R.id.rl_icon, R.id.rl_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_icon:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 100 is the code onActivityResult checks for; any other code would
                // make the picked image be ignored.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_name:
                showNamePop();
                break;
        }
    }

    private void showNamePop() {
        // No parent is passed because the AlertDialog hosts this view. The field starts with the
        // current name, so the user edits it rather than retyping it.
        View dialogView = getLayoutInflater().inflate(R.layout.half_dialog_view, null);
        EditText dialogEdit = dialogView.findViewById(R.id.dialog_edit);
        dialogEdit.setText(tvName.getText());
        new AlertDialog.Builder(this).setTitle("请输入昵称")
                .setView(dialogView)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    name = getEditText(dialogEdit);
                    // An empty entry only shows a toast. The dialog still closes, because
                    // AlertDialog buttons dismiss it once the listener returns.
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入昵称");
                        return;
                    }
                    UserInfo.UserEntity user = App.userInfo.getUser();
                    Api.editUserInfo(user.getRealName(), user.getNumber(), name, this);
                }).create().show();
    }

    /**
     * Copies the picked image (content or file Uri) into the cache dir and uploads that file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through here, and nothing is uploaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Each pick overwrites the same cache file, so only the latest image is kept.
            File file = new File(getCacheDir(), "userpic.jpg");
            try {
                FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // If the Uri cannot be opened, the upload is skipped and no progress dialog is
                // shown.
                return;
            }
            Api.editUserIcon(file.getAbsolutePath(), this);
        }
    }

    /**
     * Tag 1: name saved. Tag 2: avatar uploaded, its URL goes back to the caller.
     */
    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        switch (requestType) {
            case 1:
                toast("修改成功");
                tvName.setText(name);
                break;
            case 2:
                toast("修改成功");
                // The response is parsed as a JSON object, and only its "userpic" string is used.
                String url = JSON.parseObject(response).getString("userpic");
                Glide.with(this).load(url).apply(GlideRequestOptions.requestOptions2icon()).into(image);
                Intent intent = new Intent();
                intent.putExtra("url", url);
                // setResult does not close the screen; the caller receives code 250 and the url
                // once the user leaves.
                setResult(250, intent);
                break;
        }
    }

    @Override
    public void onError(String response, int requestType) {
        // On failure the screen keeps its old values, while name still holds the rejected entry
        // until the next confirm.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
