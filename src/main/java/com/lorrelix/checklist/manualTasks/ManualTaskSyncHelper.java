/*
 * Syncs manual tasks and their executable responses between the server list and the local
 * database. removeExcessTasksAndGetActual deletes local tasks absent from the server list and
 * returns the versions still present. getNewManualTasksAndResponses then compares versions, hands
 * outdated task ids to a callback in pages of 30, and returns each task's responses.
 * updateExecutableTasks does the same for those responses, keyed by response id with the parent
 * task id as value. The page-of-30 checks rely on the callback emptying the collection it
 * receives, which updateManualTasks and updateExecutableTasks(Map, TaskDb) do after fetching and
 * storing.
 */
package com.lorrelix.checklist.manualTasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.core.net.model.ExecutableTask;
import com.lorrelix.checklist.core.net.model.TaskListItem;
import com.lorrelix.checklist.core.net.model.TaskListResponse;
import com.lorrelix.checklist.core.net.model.Version;
import com.lorrelix.checklist.core.net.model.tasks.ManualTaskVersion;
import com.lorrelix.checklist.data.TaskDbHolder;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;
import com.lorrelix.checklist.repository.task.TaskRepo;
import com.lorrelix.checklist.tasks.TaskDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import org.koin.java.KoinJavaComponent;

@Deprecated
public class ManualTaskSyncHelper {

    /**
     * Batch size: a callback fires each time 30 ids have accumulated.
     */
    private static final int PAGE = 30;

    /**
     * Koin dependencies are resolved lazily, on the first getValue call.
     */
    private Lazy<IRestApi> apiClient =
            KoinJavaComponent.inject(IRestApi.class);
    private Lazy<TaskRepo> taskRepo =
            KoinJavaComponent.inject(TaskRepo.class);

    Context context;

    private Lazy<TaskDbHolder> taskDb =
            KoinJavaComponent.inject(TaskDbHolder.class);

    public ManualTaskSyncHelper(Context context) {
        this.context = context;
    }

    public List<Version> removeExcessTasksAndGetActual(List<ManualTaskVersion> tasksList,
                                                        TaskDb db) {

        // Example: local ids {1,2,3} and server ids {2,3,4}. Task 1 is deleted with its cascade,
        // and the versions of 2 and 3 are returned. Server task 4 is left to the next step.
        List<Version> actualTasks = new ArrayList<>();
        List<Version> tasksLocal = db.getManualTaskVersions();
        // Exemplar versions join the same list, so they are kept or deleted by the same id match.
        tasksLocal.addAll(db.getManualTaskExemplarVersions());

        for (Version localTask : tasksLocal) {
            boolean flagDelete = true;
            for (ManualTaskVersion newTask : tasksList) {
                if (localTask.getId() == newTask.getId()) {
                    actualTasks.add(localTask);
                    flagDelete = false;
                    break;
                }
            }

            if (flagDelete) {
                taskRepo.getValue().deleteFromManualTaskCascade(localTask.getId());
            }
        }

        return actualTasks;
    }

    @NonNull
    public Map<Long, List<Version>> getNewManualTasksAndResponses(Function2<List<Long>, TaskDb, Void> updateManualTasksPagination,
                                                                   List<ManualTaskVersion> tasksList,
                                                                   List<Version> actualTasks,
                                                                   TaskDb db) {

        Map<Long, List<Version>> map = new HashMap<>();
        List<Long> taskIdList = new ArrayList<>();
        for (ManualTaskVersion newTask : tasksList) {
            // Every server task's responses go into the map, even when the task itself is up to
            // date. This lets updateExecutableTasks check each response separately.
            map.put(newTask.getId(), newTask.getResponses());
            boolean wasFound = false;
            //ищем на устройстве задачу с той же или более новой версией
            for (Version localTask : actualTasks) {
                // A task is skipped only if a local copy has the same id and an equal or higher
                // version. Example: server version 4 against local version 3 is fetched; version 3
                // against 3 is not.
                if (newTask.getId() == localTask.getId()
                        && newTask.getVersion() <= localTask.getVersion()) {
                    wasFound = true;
                    break;
                }
            }

            if (!wasFound) {
                taskIdList.add(newTask.getId());
            }
            // Fires at exactly 30 ids. The list must be emptied by the callback, or later
            // additions would never hit this equality again.
            if(taskIdList.size() == PAGE) {
                updateManualTasksPagination.invoke(taskIdList, db);
            }
        }
        // Flushes the final partial page, for example the last 12 of 72 ids.
        if(taskIdList.size() > 0){
            updateManualTasksPagination.invoke(taskIdList, db);
        }
        return map;
    }

    public void updateTasksWithNullRequiredSignature(List<Long> taskIds) {
        // One blocking request for up to 1000 tasks, made on the calling thread.
        TaskListResponse response =
                apiClient.getValue().getTasksList(1000, taskIds, true).blockingGet();
        List<TaskListItem> listItem = response.tasks;
        for(TaskListItem taskListItem : listItem) {
            // The signature flag is always written. The fields below are written only when the
            // server sent them, so missing values leave stored data alone.
            taskDb.getValue().getManualTaskDao()
                    .updateSignatureById(taskListItem.getId(),
                            taskListItem.getSignatureRequired());
            if(taskListItem.getWithManyExecutors() != null) {
                taskDb.getValue().getManualTaskDao()
                        .updateWithManyExecutorsById(taskListItem.getId(),
                                taskListItem.getWithManyExecutors());
            }
            if(taskListItem.getPriorityId() != null) {
                taskDb.getValue().getManualTaskDao()
                        .updatePriorityIdById(taskListItem.getId(),
                                taskListItem.getPriorityId());
            }
            if(taskListItem.getPlannedStartDate() != null) {
                // Any value other than "NO" allows starting before the planned date.
                boolean startBeforePlannedStart = !taskListItem.getStartBeforePlannedStartDate().equals("NO");
                taskDb.getValue().getManualTaskDao()
                        .updatePlannedStartDateIdById(taskListItem.getId(),
                                taskListItem.getPlannedStartDate(),
                                startBeforePlannedStart);
            }
            if(taskListItem.getSubType() != null) {
                taskDb.getValue().getManualTaskDao()
                        .updateSubTypeById(taskListItem.getId(),
                                taskListItem.getSubType());
            }
        }
    }

    public void updateExecutableTasks(Function2<Map<Long, Long>, TaskDb, Void> order,
                                       Map<Long, List<Version>> map,
                                       TaskDb db) {
        // Stored executable versions, read once and compared against every response below.
        List<Version> exReviousVersions = db.getExecutableTasksVersions();
        Map<Long, Long> exTasksIds = new HashMap<>();
        for(Map.Entry<Long, List<Version>> task : map.entrySet()) {
            for(Version version : task.getValue()) {
                // Responses marked deleted are removed locally and never queued for download.
                if(version.getDeleted()) {
                    taskRepo.getValue().deleteTaskResponse(task.getKey(), version.getId());
                }else {
                    boolean taskIsNotUpdate = false;
                    for(Version oldVersion : exReviousVersions) {
                        if(version.getId() == oldVersion.getId()
                                && version.getVersion() <= oldVersion.getVersion()) {
                            taskIsNotUpdate = true;
                            break;
                        }
                    }

                    if(!taskIsNotUpdate) {
                        // Maps the response id to its parent task id, so the fetched task can be
                        // stored under its parent later.
                        exTasksIds.put(version.getId(), task.getKey());
                    }
                    // Same page-of-30 rule as for manual tasks: the callback has to clear the map
                    // it receives.
                    if(exTasksIds.size() == PAGE) {
                        order.invoke(exTasksIds, db);
                    }
                }
            }
        }
        if(exTasksIds.size() > 0) {
            order.invoke(exTasksIds, db);
        }
    }

    public void updateManualTasks(List<Long> taskIds) {
        // Requests exactly as many tasks as there are ids, in one synchronous call.
        TaskListResponse response =
                RetrofitNet.service.getManualTasks(taskIds.size(), taskIds, true);
        // Empties the caller's batch list so the next page starts at size 0. This happens before
        // the database write, so a failing request leaves the list unchanged.
        taskIds.clear();
        updateDbManualTasks(response);
    }

    public void updateDbManualTasks(TaskListResponse response) {
        if(response.getTasks() != null) {
            taskRepo.getValue().updateManualTasks(response.getTasks());
        }
    }

    public void updateExecutableTasks(Map<Long, Long> ids, TaskDb db) {
        List<ExecutableTask> tasksResponse =
                RetrofitNet.service
                        .getExecutableTasks(new ArrayList<>(ids.keySet()));
        updateDbExecutableTasks(ids, tasksResponse, db);
        // The fetched tasks are stored first, then their forms are updated, and only then are the
        // ids cleared for the next page.
        taskRepo.getValue().updateFormsSubtask(tasksResponse);
        ids.clear();
    }

    public void updateDbExecutableTasks(Map<Long, Long> ids, List<ExecutableTask> tasksResponse,
                                         TaskDb db) {
        if(tasksResponse != null) {
            for(ExecutableTask task : tasksResponse) {
                if(task != null && task.getId() != null) {
                    // The id is converted to long so the lookup key matches the map's Long keys. A
                    // task whose id was not requested has no parent and is skipped.
                    Long parentId = ids.get(task.getId().longValue());
                    if(parentId != null) {
                        // Executors are replaced only when the response includes them; the task
                        // itself is stored either way.
                        if(task.getExecutors() != null) {
                            taskRepo.getValue().updateExecutorsTask(task.getExecutors(), parentId, task.getId());
                        }
                        taskRepo.getValue().updateExecutableTaskSingle(task, parentId, true);
                    }
                }
            }
        }
    }
}
