// Stand-in for Cloud Storage for Firebase's StorageReference (not served): a path in the bucket folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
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

    File file() {
        return StubData.file("storage/" + storage.getBucket() + "/" + path);
    }

    /** The object as the local server serves it. */
    public Task<Uri> getDownloadUrl() {
        if (!file().isFile()) return Tasks.forException(StorageException.notFound());
        return Tasks.forResult(Uri.parse(StubData.server() + "/storage/" + storage.getBucket() + "/" + path));
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        FileDownloadTask task = new FileDownloadTask(this);
        // The copy runs right here, on the calling thread, before the task is returned, unlike
        // Firebase, which transfers in the background. A missing object fails the task with
        // not-found.
        task.run(() -> file().isFile() ? new FileInputStream(file()) : null, new File(destinationUri.getPath()));
        return task;
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this);
        task.run(() -> new FileInputStream(uri.getPath()), file());
        return task;
    }
}
