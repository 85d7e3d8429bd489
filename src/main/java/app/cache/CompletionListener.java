/*
 * Pairs an owner with a value in one of two shapes. One is a task registry and a request, whose
 * completion callback drops that request from the registry's pending set. The other is a key
 * builder and a new file cache over its own fresh indexes.
 */
package app.cache;

import com.google.android.gms.tasks.Task;
import completion.CompletionCallback;
import completion.Request;
import metadata.MetadataReader;
import metadata.ResourceLoader;
import tasks.TaskRegistry;

public final class CompletionListener implements CompletionCallback {
    public final Object owner;
    public final Object value;

    public CompletionListener(TaskRegistry taskRegistry, Request request) {
        this.owner = taskRegistry;
        this.value = request;
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) this.owner;
        Request request = (Request) this.value;
        // The request is removed whether the task succeeded or failed; other access to
        // pendingRequests must take the same lock to stay consistent.
        synchronized (taskRegistry.lock) {
            taskRegistry.pendingRequests.remove(request);
        }
    }

    public CompletionListener(PrefixedKeyBuilder prefixedKeyBuilder, ResourceLoader resourceLoader, MetadataReader metadataReader) {
        Indexes indexes = new Indexes();
        this.owner = prefixedKeyBuilder;
        this.value = new FileCache<>(resourceLoader, metadataReader, indexes);
    }
}
