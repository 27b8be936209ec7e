// Stand-in for Cloud Storage for Firebase's StorageReference (not served): a path in the bucket folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import stubs.StubData;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getBucket() {
        return storage.getBucket();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return StubData.file("storage/" + storage.getBucket() + "/" + path);
    }

    /** The object as the local server serves it. */
    public Task<Uri> getDownloadUrl() {
        if (!file().isFile()) return Tasks.forException(StorageException.notFound());
        return Tasks.forResult(Uri.parse(StubData.server() + "/storage/" + storage.getBucket() + "/" + path));
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }

    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(this);
        task.run(() -> file().isFile() ? new FileInputStream(file()) : null, destinationFile);
        return task;
    }

    public UploadTask putFile(Uri uri) {
        return put(() -> new FileInputStream(uri.getPath()));
    }

    public UploadTask putBytes(byte[] bytes) {
        return put(() -> new ByteArrayInputStream(bytes));
    }

    private UploadTask put(StorageTask.Source source) {
        UploadTask task = new UploadTask(this);
        task.run(source, file());
        return task;
    }

    public Task<Void> delete() {
        if (!file().delete()) return Tasks.forException(StorageException.notFound());
        return Tasks.forResult(null);
    }
}
