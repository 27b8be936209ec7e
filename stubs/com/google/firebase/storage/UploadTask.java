// Stand-in for Cloud Storage for Firebase's UploadTask (not served): copies a local file or bytes into
// the bucket folder.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(StorageReference reference) {
        super(reference);
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot();
    }

    public class TaskSnapshot extends StorageTask<TaskSnapshot>.SnapshotBase {
    }
}
