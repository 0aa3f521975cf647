/*
 * Saves a Bitmap as a JPEG in the public Pictures folder, under a subfolder named after the app.
 * saveImage stores the activity, bitmap and callback in fields of the one shared instance, shows
 * the loader and checks storage permissions on API 23 and up. When a permission is missing it
 * hides the loader and asks the user, and the save goes ahead only if both are granted. The file
 * is written on an io thread, and the result comes back on the main thread, where the callback
 * receives the absolute path. Because the fields are shared, the permission path reads whatever
 * the latest saveImage call stored.
 */
package com.evrivo.glamera.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.evrivo.diva.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ImageSaver {
    private static volatile ImageSaver instance;

    private BaseActivity activity;
    private Bitmap bitmap;
    private ImageSaveCallback callback;

    private void checkPermissionsAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both read and write access are required, and missing either one triggers the request
            // for both.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.hideLoading();
                requestStoragePermissions();
                return;
            }
        }
        saveBitmapAsync(bitmap, activity);
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still end up sharing a single
     * instance.
     */
    public static synchronized ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    private File createImageFile(BaseActivity activity) {
        File imageFile = null;
        // Returns null when storage is not mounted or the folder cannot be created.
        // saveBitmapToFile turns that null into an exception, which reaches onSaveError.
        if (isExternalStorageMounted()) {
            File storageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
            if (storageFile.exists() || storageFile.mkdirs()) {
                String mediaStorageDirPath = storageFile.getPath() + File.separator;
                // The name has the form <app name>_<epoch millis>.jpeg, so each save gets a
                // time-based name.
                String imageFileName = activity.getString(R.string.app_name) + "_" + new Date().getTime() + ".jpeg";
                imageFile = new File(mediaStorageDirPath + imageFileName);
            }
        }
        return imageFile;
    }

    private boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermissions() {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    /**
     * RxPermissions emits true only when every requested permission was granted. Denying either
     * one shows the storage explanation message and saves nothing.
     */
    private void onPermissionResult(Boolean allPermissionsGranted) throws Exception {
        if (allPermissionsGranted) {
            saveBitmapAsync(bitmap, activity);
        } else {
            activity.showMessage(activity.getResources().getString(R.string.permission_denied_explanation_storage));
        }
    }

    private File saveBitmapToFile(BaseActivity activity, Bitmap bitmap) throws Exception {
        File photoFile = createImageFile(activity);
        Objects.requireNonNull(photoFile, "Error creating media file, check storage permissions!");
        FileOutputStream fos = new FileOutputStream(photoFile);
        // Quality 100 is the highest JPEG quality setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        return photoFile;
    }

    /**
     * Runs on the main thread because of observeOn in saveBitmapAsync, so the callback can touch
     * views.
     */
    private void onSaveSuccess(BaseActivity activity, CompositeDisposable saveTask, File file) throws Exception {
        callback.onImageSaved(file.getAbsolutePath());
        activity.hideLoading();
        saveTask.dispose();
    }

    /**
     * Failures hide the loader, tell the user and dispose the task. The callback is never called.
     */
    private static void onSaveError(BaseActivity activity, CompositeDisposable saveTask, Throwable throwable) throws Exception {
        activity.hideLoading();
        activity.showMessage(activity.getString(R.string.something_went_wrong));
        saveTask.dispose();
    }

    public void saveImage(BaseActivity activity, Bitmap bitmap, ImageSaveCallback callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
        activity.showLoading();
        checkPermissionsAndSave();
    }

    public void saveBitmapAsync(Bitmap bitmap, BaseActivity activity) {
        // Each save gets its own CompositeDisposable, so the success and error handlers dispose
        // only this task.
        CompositeDisposable saveTask = new CompositeDisposable();
        saveTask.add(
                Single.fromCallable(() -> saveBitmapToFile(activity, bitmap))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> onSaveSuccess(activity, saveTask, file), error -> onSaveError(activity, saveTask, error))
        );
    }

    public interface ImageSaveCallback {
        void onImageSaved(String path);
    }
}
