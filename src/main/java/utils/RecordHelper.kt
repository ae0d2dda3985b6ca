package utils

import tv.cybedex.tucano.common.restservice.pojo.record.Record

/**
 * Looks up the user's recording of a catch-up programme among the records of the account.
 */
class RecordHelper {

    companion object {
        private fun find(records: List<Record>, catchUpId: Long): Record? =
            records.firstOrNull { it.epgContext?.directMetadata?.saCatchup?.toLong() == catchUpId }

        /**
         * The status of the recording ("Recording", "Recorded", "Failed" ...), or "" when the
         * programme is not recorded.
         */
        fun getRecordStatus(records: List<Record>, catchUpId: Long): String =
            find(records, catchUpId)?.status ?: ""

        /**
         * The id of the recording, or -1 when the programme is not recorded.
         */
        fun getRecordId(records: List<Record>, catchUpId: Long): Int =
            find(records, catchUpId)?.idRecord?.toInt() ?: -1
    }
}
