// Stand-in for Cloud Storage for Firebase's FileDownloadTask (not served): copies an object of the bucket
// folder to a local file.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(StorageReference reference) {
        super(reference);
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot();
    }

    public class TaskSnapshot extends StorageTask<TaskSnapshot>.SnapshotBase {
    }
}
