/*
 * Describes a GraphQL query that fetches one unit-item record by a string id, turns the JSON reply
 * into typed Kotlin objects, and can write those objects back out. The outer class holds the id
 * and exposes it as the only variable. It also supplies the fixed query text, name and identifier,
 * and builds request bodies. All its parse overloads lead to one parser call, which starts from
 * Data and descends through FindFpUnitItemContent into a list of UnitItem. Each UnitItem splits
 * into three fragment classes holding brand, image, audio and manuscript lists. Every nested class
 * keeps a private RESPONSE_FIELDS table that both its marshaller and its reader index, and each
 * table must stay in step with the matching selection in QUERY_DOCUMENT.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.OperationName
import com.ixrovel.apollographql.apollo.api.Query
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.api.ResponseField
import com.ixrovel.apollographql.apollo.api.ScalarTypeAdapters
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.ixrovel.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashCode, toString and copy depend only on id, because variables is declared in the
 * body rather than the constructor, so two queries for the same id compare equal. The type
 * arguments make the raw and the wrapped data the same Data class.
 */
data class SuggestionUnitItemQuery(val id: String) : Query<SuggestionUnitItemQuery.Data, SuggestionUnitItemQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call holding the single key "id". That key matches the variableName
    // in the argument map of Data's root field and the $id declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The qualified this@SuggestionUnitItemQuery is required: inside the anonymous Variables
      // object, a bare this would mean that object, which has no id.
      this["id"] = this@SuggestionUnitItemQuery.id
    }

    // Writes the same id into the request variables as a string; the constructor parameter is
    // non-nullable, which fits the String! type the document declares for $id.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", this@SuggestionUnitItemQuery.id)
    }
  }

  /**
   * Returns a companion constant, so the identifier is the same for every id; only the variables
   * differ between instances.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns text that was minified once, when the companion was initialized, rather than minifying
   * it again on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one object created at construction, so repeated calls hand out the same instance,
   * and its maps reflect the immutable id.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Identity mapping: raw and wrapped data are both Data, so nothing is converted, and a null
   * input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of response reading: the mapper passes the top-level reader to Data's invoke, which in
   * turn builds every nested object through the companions' invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Default body: the full query text is included, persisted-query mode is off, and the default
   * scalar adapters are used. Every field this query reads is a String, Int, Double, list or
   * object, so the defaults cover them.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags and the adapters straight through to the composer, unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same defaults as the no-argument overload, except that the caller supplies the scalar
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Uses the default adapters and delegates to the two-argument overload, so all source parsing
   * goes through one place.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The overload that does the work: the parser reads the reply from the source and builds Data
   * through responseFieldMapper. Read failures surface as the declared IOException, and a !! check
   * failing inside any invoke also aborts the call.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps ByteString input with the default adapters and delegates to the overload below.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Okio Buffer, which is itself a BufferedSource, and parses that.
   * The buffer is local to the call, so nothing is shared between parses.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Common type of the three fragment classes, so code can hold any union branch through one type
   * and still write it out with marshaller().
   */
  interface UnitItemFpContentRefUnion {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Brand reference inside a parent-tip item. Both fields are required. The __typename default
   * applies only when an instance is built by hand; parsing always passes the value read from the
   * reply.
   */
  data class ContentBrand(
    val __typename: String = "FpBrandItem",
    val slug: String
  ) {
    /**
     * Writes in the order of RESPONSE_FIELDS. Indices 0 and 1 must refer to the same entries that
     * invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
    }

    companion object {
      /**
       * The forString arguments are response name, field name, arguments, optional flag and
       * conditions. Optional is false here, which matches the two non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Builds the object from one JSON object of the reply. Each !! turns a missing or null
       * required field into a NullPointerException, which stops the whole parse.
       */
      operator fun invoke(reader: ResponseReader): ContentBrand {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val slug : String = reader.readString(RESPONSE_FIELDS[1])!!
        return ContentBrand(
                __typename = __typename,
                slug = slug
            )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for APIs that take a mapper instead of a reader.
       */
      fun Mapper(): ResponseFieldMapper<ContentBrand> = ResponseFieldMapper.invoke { ContentBrand(it) }
    }
  }

  /**
   * Asset reference of a parent tip. url is the only optional field: its table entry has optional
   * true and the property is nullable, so an asset without a url parses with url null instead of
   * failing.
   */
  data class Thumbnail(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    /**
     * writeString accepts the nullable url, so a null url is written out as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Thumbnail {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, so a null url passes through, unlike __typename on the line above, which
        // must be present.
        val url : String? = reader.readString(RESPONSE_FIELDS[1])
        return Thumbnail(
                __typename = __typename,
                url = url
            )
      }

      fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper.invoke { Thumbnail(it) }
    }
  }

  /**
   * Fields selected by the FpParentTip fragment. Both lists and all their elements are required,
   * though an empty JSON array parses to an empty List.
   */
  data class AsFpParentTip(
    val __typename: String = "FpParentTip",
    val contentType: String,
    val contentBrand: List<ContentBrand>,
    val message: String,
    val thumbnail: List<Thumbnail>
  ) : UnitItemFpContentRefUnion {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentType)
      // The values?. guard covers a null list argument, but the property is non-null, so every
      // item is written, each through its own marshaller as a nested object.
      writer.writeList(RESPONSE_FIELDS[2], contentBrand) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], message)
      writer.writeList(RESPONSE_FIELDS[4], thumbnail) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * forList entries carry no element type; the element reader is supplied at each readList
       * call in invoke instead.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("contentType", "contentType", null, false, null),
          ResponseField.forList("contentBrand", "contentBrand", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forList("thumbnail", "thumbnail", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFpParentTip {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val contentType : String = reader.readString(RESPONSE_FIELDS[1])!!
        // readList returns a list of nullable elements. The first !! rejects a null list, and map
        // { it!! } rejects any null element: for [brand, null], the parse fails on the second
        // entry instead of returning a list of one.
        val contentBrand : List<ContentBrand> = reader.readList<ContentBrand>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<ContentBrand> { objectReader -> ContentBrand(objectReader) }
        }!!.map { it!! }
        val message : String = reader.readString(RESPONSE_FIELDS[3])!!
        // Same strict handling as contentBrand, so a thumbnail list containing null aborts the
        // parse even though url inside each entry may be null.
        val thumbnail : List<Thumbnail> = reader.readList<Thumbnail>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<Thumbnail> { objectReader -> Thumbnail(objectReader) }
        }!!.map { it!! }
        return AsFpParentTip(
                __typename = __typename,
                contentType = contentType,
                contentBrand = contentBrand,
                message = message,
                thumbnail = thumbnail
            )
      }

      fun Mapper(): ResponseFieldMapper<AsFpParentTip> = ResponseFieldMapper.invoke { AsFpParentTip(it) }
    }
  }

  /**
   * Same shape as ContentBrand but owned by the FpHmpItem branch. Each branch has its own classes,
   * so changing one fragment's selection touches only that branch's types.
   */
  data class ContentBrand1(
    val __typename: String = "FpBrandItem",
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Identical reading rules to ContentBrand: both fields must be non-null or the !! throws.
       */
      operator fun invoke(reader: ResponseReader): ContentBrand1 {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val slug : String = reader.readString(RESPONSE_FIELDS[1])!!
        return ContentBrand1(
                __typename = __typename,
                slug = slug
            )
      }

      fun Mapper(): ResponseFieldMapper<ContentBrand1> = ResponseFieldMapper.invoke { ContentBrand1(it) }
    }
  }

  /**
   * Asset reference of the FpHmpItem branch, with an optional url as in Thumbnail.
   */
  data class Thumbnail1(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Thumbnail1 {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        // A null url is kept as null, as in the other asset classes.
        val url : String? = reader.readString(RESPONSE_FIELDS[1])
        return Thumbnail1(
                __typename = __typename,
                url = url
            )
      }

      fun Mapper(): ResponseFieldMapper<Thumbnail1> = ResponseFieldMapper.invoke { Thumbnail1(it) }
    }
  }

  /**
   * Manuscript entry of an FpHmpItem. id is required, while legacyId may be null, matching
   * optional true at index 2.
   */
  data class Manuscript(
    val __typename: String = "Manuscript",
    val id: String,
    val legacyId: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      // writeInt takes Int?, so a null legacyId is written out as null rather than replaced by a
      // number.
      writer.writeInt(RESPONSE_FIELDS[2], legacyId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forInt("legacyId", "legacyId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Manuscript {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val id : String = reader.readString(RESPONSE_FIELDS[1])!!
        // Read without !!, so an absent or null legacyId gives null instead of stopping the parse.
        val legacyId : Int? = reader.readInt(RESPONSE_FIELDS[2])
        return Manuscript(
                __typename = __typename,
                id = id,
                legacyId = legacyId
            )
      }

      fun Mapper(): ResponseFieldMapper<Manuscript> = ResponseFieldMapper.invoke { Manuscript(it) }
    }
  }

  /**
   * Fields of the FpHmpItem fragment: four required strings, three required lists, and the
   * optional index and duration.
   */
  data class AsFpHmpItem(
    val __typename: String = "FpHmpItem",
    val contentType: String,
    val contentBrand: List<ContentBrand1>,
    val title: String,
    val description: String,
    val index: Int?,
    val duration: Double?,
    val manuscript: List<Manuscript>,
    val thumbnail: List<Thumbnail1>
  ) : UnitItemFpContentRefUnion {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentType)
      writer.writeList(RESPONSE_FIELDS[2], contentBrand) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], description)
      // index and duration come from nullable properties; null is written as null, matching their
      // optional entries at indices 5 and 6.
      writer.writeInt(RESPONSE_FIELDS[5], index)
      writer.writeDouble(RESPONSE_FIELDS[6], duration)
      writer.writeList(RESPONSE_FIELDS[7], manuscript) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[8], thumbnail) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * Nine entries, indexed 0 to 8 by both marshaller and invoke, so inserting an entry in the
       * middle shifts every later index in both functions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("contentType", "contentType", null, false, null),
          ResponseField.forList("contentBrand", "contentBrand", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forInt("index", "index", null, true, null),
          ResponseField.forDouble("duration", "duration", null, true, null),
          ResponseField.forList("manuscript", "manuscript", null, false, null),
          ResponseField.forList("thumbnail", "thumbnail", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFpHmpItem {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val contentType : String = reader.readString(RESPONSE_FIELDS[1])!!
        val contentBrand : List<ContentBrand1> = reader.readList<ContentBrand1>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<ContentBrand1> { objectReader -> ContentBrand1(objectReader) }
        }!!.map { it!! }
        val title : String = reader.readString(RESPONSE_FIELDS[3])!!
        val description : String = reader.readString(RESPONSE_FIELDS[4])!!
        // Optional numbers are read without !!, so an absent index gives null.
        val index : Int? = reader.readInt(RESPONSE_FIELDS[5])
        // duration is read as a Double, so a whole number such as 30 in the reply arrives as 30.0.
        val duration : Double? = reader.readDouble(RESPONSE_FIELDS[6])
        // Same strict list rules as contentBrand: a null manuscript list or a null entry aborts
        // the parse, while an empty list is accepted.
        val manuscript : List<Manuscript> = reader.readList<Manuscript>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Manuscript> { objectReader -> Manuscript(objectReader) }
        }!!.map { it!! }
        val thumbnail : List<Thumbnail1> = reader.readList<Thumbnail1>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<Thumbnail1> { objectReader -> Thumbnail1(objectReader) }
        }!!.map { it!! }
        return AsFpHmpItem(
                __typename = __typename,
                contentType = contentType,
                contentBrand = contentBrand,
                title = title,
                description = description,
                index = index,
                duration = duration,
                manuscript = manuscript,
                thumbnail = thumbnail
            )
      }

      fun Mapper(): ResponseFieldMapper<AsFpHmpItem> = ResponseFieldMapper.invoke { AsFpHmpItem(it) }
    }
  }

  /**
   * Brand of the FpNativeItem branch, with the same two required fields as the other brand
   * classes.
   */
  data class ContentBrand2(
    val __typename: String = "FpBrandItem",
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ContentBrand2 {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val slug : String = reader.readString(RESPONSE_FIELDS[1])!!
        return ContentBrand2(
                __typename = __typename,
                slug = slug
            )
      }

      fun Mapper(): ResponseFieldMapper<ContentBrand2> = ResponseFieldMapper.invoke { ContentBrand2(it) }
    }
  }

  /**
   * Full-size asset of a native item, with the same url-only shape as the thumbnails and url
   * allowed to be null.
   */
  data class FullImage(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FullImage {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val url : String? = reader.readString(RESPONSE_FIELDS[1])
        return FullImage(
                __typename = __typename,
                url = url
            )
      }

      fun Mapper(): ResponseFieldMapper<FullImage> = ResponseFieldMapper.invoke { FullImage(it) }
    }
  }

  /**
   * Thumbnail of the FpNativeItem branch, separate from Thumbnail and Thumbnail1 although the
   * fields match.
   */
  data class Thumbnail2(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Thumbnail2 {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val url : String? = reader.readString(RESPONSE_FIELDS[1])
        return Thumbnail2(
                __typename = __typename,
                url = url
            )
      }

      fun Mapper(): ResponseFieldMapper<Thumbnail2> = ResponseFieldMapper.invoke { Thumbnail2(it) }
    }
  }

  /**
   * Audio asset of a native item; only url may be null.
   */
  data class AudioFile(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AudioFile {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val url : String? = reader.readString(RESPONSE_FIELDS[1])
        return AudioFile(
                __typename = __typename,
                url = url
            )
      }

      fun Mapper(): ResponseFieldMapper<AudioFile> = ResponseFieldMapper.invoke { AudioFile(it) }
    }
  }

  /**
   * Fields of the FpNativeItem fragment. Unlike FpHmpItem it has no index or manuscript, but it
   * adds fullImage and audioFile lists.
   */
  data class AsFpNativeItem(
    val __typename: String = "FpNativeItem",
    val contentType: String,
    val contentBrand: List<ContentBrand2>,
    val title: String,
    val description: String,
    val duration: Double?,
    val fullImage: List<FullImage>,
    val thumbnail: List<Thumbnail2>,
    val audioFile: List<AudioFile>
  ) : UnitItemFpContentRefUnion {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentType)
      writer.writeList(RESPONSE_FIELDS[2], contentBrand) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], description)
      // duration is this branch's only optional field and is written as null when absent.
      writer.writeDouble(RESPONSE_FIELDS[5], duration)
      writer.writeList(RESPONSE_FIELDS[6], fullImage) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[7], thumbnail) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[8], audioFile) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * Positions differ from AsFpHmpItem: duration sits at index 5 here and fullImage at 6, so
       * indices cannot be copied between the two tables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("contentType", "contentType", null, false, null),
          ResponseField.forList("contentBrand", "contentBrand", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forDouble("duration", "duration", null, true, null),
          ResponseField.forList("fullImage", "fullImage", null, false, null),
          ResponseField.forList("thumbnail", "thumbnail", null, false, null),
          ResponseField.forList("audioFile", "audioFile", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFpNativeItem {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val contentType : String = reader.readString(RESPONSE_FIELDS[1])!!
        val contentBrand : List<ContentBrand2> = reader.readList<ContentBrand2>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<ContentBrand2> { objectReader -> ContentBrand2(objectReader) }
        }!!.map { it!! }
        val title : String = reader.readString(RESPONSE_FIELDS[3])!!
        val description : String = reader.readString(RESPONSE_FIELDS[4])!!
        val duration : Double? = reader.readDouble(RESPONSE_FIELDS[5])
        val fullImage : List<FullImage> = reader.readList<FullImage>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FullImage> { objectReader -> FullImage(objectReader) }
        }!!.map { it!! }
        val thumbnail : List<Thumbnail2> = reader.readList<Thumbnail2>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Thumbnail2> { objectReader -> Thumbnail2(objectReader) }
        }!!.map { it!! }
        // audioFile follows the same strict rules: a null entry aborts the parse, while an item
        // with an empty audio list still parses.
        val audioFile : List<AudioFile> = reader.readList<AudioFile>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<AudioFile> { objectReader -> AudioFile(objectReader) }
        }!!.map { it!! }
        return AsFpNativeItem(
                __typename = __typename,
                contentType = contentType,
                contentBrand = contentBrand,
                title = title,
                description = description,
                duration = duration,
                fullImage = fullImage,
                thumbnail = thumbnail,
                audioFile = audioFile
            )
      }

      fun Mapper(): ResponseFieldMapper<AsFpNativeItem> = ResponseFieldMapper.invoke { AsFpNativeItem(it) }
    }
  }

  /**
   * One entry of unitItems. Only __typename is a plain field; the as* properties are fragment
   * results, so for a reply whose __typename is FpHmpItem only asFpHmpItem is expected to be
   * filled, and a type not listed leaves all three null.
   */
  data class UnitItem(
    val __typename: String = "FpContentRefUnion",
    val asFpParentTip: AsFpParentTip?,
    val asFpHmpItem: AsFpHmpItem?,
    val asFpNativeItem: AsFpNativeItem?
  ) {
    /**
     * Writes __typename and then each present branch. The ?. passes null to writeFragment for
     * absent branches, so they contribute no fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asFpParentTip?.marshaller())
      writer.writeFragment(asFpHmpItem?.marshaller())
      writer.writeFragment(asFpNativeItem?.marshaller())
    }

    companion object {
      // One fragment field per concrete type of the union, selected by type condition.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("FpParentTip"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("FpHmpItem"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("FpNativeItem"))
          ))
      )

      operator fun invoke(reader: ResponseReader): UnitItem {
        // Read before the fragments, because their type conditions are compared against this type
        // name.
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        // A fragment whose type condition does not match yields null, which is why these three
        // properties are nullable and have no !!.
        val asFpParentTip : AsFpParentTip? = reader.readFragment<AsFpParentTip>(RESPONSE_FIELDS[1]) { fragmentReader ->
          AsFpParentTip(fragmentReader)
        }
        val asFpHmpItem : AsFpHmpItem? = reader.readFragment<AsFpHmpItem>(RESPONSE_FIELDS[2]) { fragmentReader ->
          AsFpHmpItem(fragmentReader)
        }
        val asFpNativeItem : AsFpNativeItem? = reader.readFragment<AsFpNativeItem>(RESPONSE_FIELDS[3]) { fragmentReader ->
          AsFpNativeItem(fragmentReader)
        }
        return UnitItem(
                __typename = __typename,
                asFpParentTip = asFpParentTip,
                asFpHmpItem = asFpHmpItem,
                asFpNativeItem = asFpNativeItem
            )
      }

      fun Mapper(): ResponseFieldMapper<UnitItem> = ResponseFieldMapper.invoke { UnitItem(it) }
    }
  }

  /**
   * Root object returned for the id, holding theme, item type, description and the required list
   * of union items; all five fields must be non-null.
   */
  data class FindFpUnitItemContent(
    val __typename: String = "FpUnitItem",
    val theme: String,
    val itemType: String,
    val description: String,
    val unitItems: List<UnitItem>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], theme)
      writer.writeString(RESPONSE_FIELDS[2], itemType)
      writer.writeString(RESPONSE_FIELDS[3], description)
      writer.writeList(RESPONSE_FIELDS[4], unitItems) { values, listItemWriter ->
        values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("theme", "theme", null, false, null),
          ResponseField.forString("itemType", "itemType", null, false, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forList("unitItems", "unitItems", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FindFpUnitItemContent {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val theme : String = reader.readString(RESPONSE_FIELDS[1])!!
        val itemType : String = reader.readString(RESPONSE_FIELDS[2])!!
        val description : String = reader.readString(RESPONSE_FIELDS[3])!!
        // A null unitItems or a null entry aborts the parse. Each entry is read as a UnitItem,
        // which then fills the branch matching its type.
        val unitItems : List<UnitItem> = reader.readList<UnitItem>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<UnitItem> { objectReader -> UnitItem(objectReader) }
        }!!.map { it!! }
        return FindFpUnitItemContent(
                __typename = __typename,
                theme = theme,
                itemType = itemType,
                description = description,
                unitItems = unitItems
            )
      }

      fun Mapper(): ResponseFieldMapper<FindFpUnitItemContent> = ResponseFieldMapper.invoke { FindFpUnitItemContent(it) }
    }
  }

  /**
   * Top of the parsed reply. The root field is optional, so a null result leaves
   * findFpUnitItemContent null rather than throwing.
   */
  data class Data(val findFpUnitItemContent: FindFpUnitItemContent?) : Operation.Data {
    /**
     * When the root is null, writeObject receives a null marshaller and the field is written as
     * null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], findFpUnitItemContent?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the query variable named id, using the
       * kind Variable plus variableName form, so its value comes from valueMap. The fourth
       * argument, true, marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("FindFpUnitItemContent", "FindFpUnitItemContent",
              mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable",
              "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda runs only for a present object; a null root yields null with no nested
        // reading.
        val findFpUnitItemContent : FindFpUnitItemContent? = reader.readObject<FindFpUnitItemContent>(RESPONSE_FIELDS[0]) { objectReader ->
          FindFpUnitItemContent(objectReader)
        }
        return Data(
                findFpUnitItemContent = findFpUnitItemContent
            )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Values shared by every query instance, independent of id.
   */
  companion object {
    /**
     * Opaque fixed identifier returned by operationId(); it is used as is and not derived from
     * anything in this class.
     */
    const val OPERATION_ID: String =
        "f11e52e4247fc66bab769f01bcab5b12cf71671212a341d6398251f144969c16"

    /**
     * trimMargin strips each line up to its | prefix, ${'$'} puts a literal $ into the raw string,
     * and the minifier compacts the result once. Each field selected here needs a RESPONSE_FIELDS
     * entry in the matching class, and the reverse also holds: a required field read in code but
     * missing from this text would be absent from the reply and fail its !! check.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query SuggestionUnitItem(${'$'}id: String!) {
        |  FindFpUnitItemContent(id: ${'$'}id) {
        |    __typename
        |    theme
        |    itemType
        |    description
        |    unitItems {
        |      __typename
        |      ... on FpParentTip {
        |        contentType
        |        contentBrand {
        |          __typename
        |          slug
        |        }
        |        message
        |        thumbnail {
        |          __typename
        |          url
        |        }
        |      }
        |      ... on FpHmpItem {
        |        contentType
        |        contentBrand {
        |          __typename
        |          slug
        |        }
        |        title
        |        description
        |        index
        |        duration
        |        manuscript {
        |          __typename
        |          id
        |          legacyId
        |        }
        |        thumbnail {
        |          __typename
        |          url
        |        }
        |      }
        |      ... on FpNativeItem {
        |        contentType
        |        contentBrand {
        |          __typename
        |          slug
        |        }
        |        title
        |        description
        |        duration
        |        fullImage {
        |          __typename
        |          url
        |        }
        |        thumbnail {
        |          __typename
        |          url
        |        }
        |        audioFile {
        |          __typename
        |          url
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Shared name object whose string matches the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SuggestionUnitItem"
    }
  }
}
