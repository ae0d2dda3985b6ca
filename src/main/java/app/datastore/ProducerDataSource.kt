package app.datastore

import app.datasource.DataSource
import app.datasource.ProduceParams
import java.io.IOException

/**
 * Implementation of `DataSource` that uses `produceNewData` function
 * to create new data
 */
internal class ProducerDataSource<T>(
    private val produceNewData: (params: ProduceParams) -> T
) : DataSource<T> {

    @Throws(IOException::class)
    override suspend fun produce(params: ProduceParams): T {
        // Each call runs the producer anew; nothing is cached, and its exceptions propagate.
        return produceNewData(params)
    }
}
