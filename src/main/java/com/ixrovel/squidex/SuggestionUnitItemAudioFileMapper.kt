/*
 * Satisfies ResponseFieldMapper for AudioFile by handing the response reader straight to
 * AudioFile.invoke and returning the value it builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AudioFile

class SuggestionUnitItemAudioFileMapper : ResponseFieldMapper<AudioFile> {
    override fun map(responseReader: ResponseReader): AudioFile {
        return AudioFile.invoke(responseReader)
    }
}
