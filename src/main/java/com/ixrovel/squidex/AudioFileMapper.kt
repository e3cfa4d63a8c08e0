/*
 * Implements the ResponseFieldMapper map contract for AudioFile by handing the given reader
 * straight to AmbientSoundsUnitQuery.AudioFile.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class AudioFileMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.AudioFile> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.AudioFile {
        return AmbientSoundsUnitQuery.AudioFile.invoke(reader)
    }
}
