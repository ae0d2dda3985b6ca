/*
 * Builds ProcessDetails records for this app's own running processes by keeping only the entries
 * in ActivityManager's running-process list that share the app's uid. findCurrentProcessInfo looks
 * up the calling process by pid in that list. If the pid is not found, it falls back to a record
 * built from the pid and a process name chosen by SDK level.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import reports.CrashReport.Session.Event.Application.ProcessDetails

object ProcessInfoHelper {
    fun getAppProcessInfos(
        context: Context
    ): List<ProcessDetails> {
        // The uid filter keeps only this app's processes, and the processName from the application
        // info marks which of them is the default one.
        val myUid = context.applicationInfo.uid
        val defaultProcess = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty result rather than an
        // error.
        val runningProcesses = activityManager?.runningAppProcesses.orEmpty()
        return runningProcesses
            .filterNotNull()
            .filter { info -> info.uid == myUid }
            .map { info ->
                ProcessDetails.builder()
                    .setProcessName(info.processName)
                    .setPid(info.pid)
                    .setImportance(info.importance)
                    .setDefaultProcess(info.processName == defaultProcess)
                    .build()
            }
    }

    /**
     * The fallback record has importance 0 and defaultProcess false, even if this is actually the
     * default process.
     */
    fun findCurrentProcessInfo(context: Context): ProcessDetails {
        val pid = Process.myPid()
        return getAppProcessInfos(context)
            .find { it.pid == pid }
            ?: buildProcessInfo(resolveProcessName(), pid = pid)
    }

    /**
     * 构造进程信息；未传入的 pid、importance 默认为 0，defaultProcess 默认为 false。
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        defaultProcess: Boolean = false,
    ): ProcessDetails = ProcessDetails.builder()
        .setProcessName(processName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(defaultProcess)
        .build()

    /**
     * Unlike buildProcessInfo, this always sets defaultProcess to false and has no default
     * arguments.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int,
    ): ProcessDetails = buildProcessInfo(
        processName = processName,
        pid = pid,
        importance = importance,
        defaultProcess = false,
    )

    /**
     * Below API 28, or when getProcessName returns null, the name is an empty string.
     */
    private fun resolveProcessName(): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
        else -> ""
    }
}
