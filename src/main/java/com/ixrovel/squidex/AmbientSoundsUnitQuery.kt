/*
 * Describes one GraphQL query with no variables that fetches the first ambient-sounds content
 * collection and turns the JSON reply into a tree of immutable data classes. A request goes out
 * through composeRequestBody, which hands this operation and its query text to the request
 * composer. A reply comes back through parse, which feeds the bytes to the response parser. The
 * parser calls responseFieldMapper to build Data, and each nested companion's invoke builds the
 * level below it. Each nested class keeps a private RESPONSE_FIELDS array whose index order is
 * shared by its invoke reader and its marshaller writer, so the two must stay in step.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.OperationName
import com.ixrovel.apollographql.apollo.api.Query
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.api.ResponseField
import com.ixrovel.apollographql.apollo.api.ScalarTypeAdapters
import com.ixrovel.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.ixrovel.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query class with its raw data and wrapped data both typed as Data, and with no variables.
 * Instances hold no state, so one instance can be reused for every request. Inside this class the
 * name Unit refers to the nested data class below, not to Kotlin's Unit type.
 */
class AmbientSoundsUnitQuery : Query<AmbientSoundsUnitQuery.Data, AmbientSoundsUnitQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the shared empty variables object because the query document declares no parameters;
   * the top value is written directly into the query text instead.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The response parser uses this to turn the root data object into Data. The reader passed in is
   * positioned on that root, and all nested objects are built from it through the companion invoke
   * functions.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Default request body: it sends the full query text, does not use automatic persisted queries
   * and uses the default scalar adapters.
   */
  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Same as the no-argument form, but the caller supplies the scalar adapters; the query text is
   * still always included.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Full form. With autoPersistQueries true the composer can refer to the query by OPERATION_ID.
   * With withQueryDocument false the query text is left out, so the server must recognise the
   * query by that id.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Copies the bytes into an okio Buffer so that both ByteString overloads end up on the
   * BufferedSource path below.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * All parse overloads arrive here. The parser reads the JSON reply and uses responseFieldMapper
   * to build Data from its data object.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped type, so wrapping returns its input unchanged, including
   * null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. Its single field is nullable because the response field is marked optional,
   * so a null collection gives Data with a null field rather than a parse failure.
   */
  public data class Data(
    public val queryFpAmbientSoundsContent: QueryFpAmbientSoundsContent?,
  ) : Operation.Data {
    /**
     * Writes the root field at index 0; a null collection passes a null marshaller, so the field
     * is written as null.
     */
    public override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], queryFpAmbientSoundsContent?.marshaller())
    }

    public companion object {
      /**
       * Reads the collection with the same field definition the marshaller writes. The lambda runs
       * only when the object is present, so a JSON null leaves queryFpAmbientSoundsContent null.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
        queryFpAmbientSoundsContent = reader.readObject<QueryFpAmbientSoundsContent>(RESPONSE_FIELDS[0]) {
          QueryFpAmbientSoundsContent(it)
        }
      )

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper rather than a
       * function call.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * Describes the single root field, including its top argument with the value "1", which
       * mirrors top: 1 in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "QueryFpAmbientSoundsContent",
          fieldName = "QueryFpAmbientSoundsContent",
          arguments = mapOf<String, Any>("top" to "1"),
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * Wrapper for the content collection. The items list may be null as a whole, but the reader does
   * not allow null entries inside it.
   */
  public data class QueryFpAmbientSoundsContent(
    public val __typename: String = "ContentCollection",
    public val items: List<Item>?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null items list skips the forEach, so no element is written; otherwise each Item writes
      // itself through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter -> value?.forEach { value
          -> listItemWriter.writeObject(value.marshaller()) } }
    }

    public companion object {
      /**
       * A missing __typename throws at the !! check. For items, a JSON null gives a null list,
       * while a list such as [item, null] throws in the it!! map because every entry must be a
       * non-null object.
       */
      public operator fun invoke(reader: ResponseReader): QueryFpAmbientSoundsContent =
          QueryFpAmbientSoundsContent(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            items = reader.readList<Item>(RESPONSE_FIELDS[1]) { it.readObject<Item> {
                Item(it)
            } }?.map { it!! }
          )

      public fun Mapper(): ResponseFieldMapper<QueryFpAmbientSoundsContent> =
          ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "items",
          fieldName = "items",
          arguments = null,
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * One search result. asFpAmbientSounds is filled only when the result's concrete type is
   * FpAmbientSounds; otherwise it stays null, while __typename still records the actual type.
   */
  public data class Item(
    public val __typename: String = "SearchResult",
    public val asFpAmbientSounds: AsFpAmbientSounds?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields at this same level rather than as a nested object; when there
      // is no fragment, null is passed and nothing beyond __typename is added.
      writer.writeFragment(asFpAmbientSounds?.marshaller())
    }

    public companion object {
      /**
       * Worked case: for items [{__typename: FpAmbientSounds, ...}, {__typename: some other
       * type}], the first Item gets an AsFpAmbientSounds built from the same JSON object. The
       * second Item gets null because its type does not meet the FpAmbientSounds condition.
       */
      public operator fun invoke(reader: ResponseReader): Item = Item(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asFpAmbientSounds = reader.readFragment<AsFpAmbientSounds>(RESPONSE_FIELDS[1]) {
            AsFpAmbientSounds(it)
        }
      )

      public fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }

      /**
       * The second entry is not a real field. It reuses the __typename name and carries a type
       * condition on FpAmbientSounds. readFragment checks that condition against the object's
       * __typename before reading the fragment's fields from the same object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("FpAmbientSounds")))
        )
      )
    }
  }

  /**
   * Common type for the fragment variants an Item can carry; AsFpAmbientSounds is its one
   * implementation in this class.
   */
  public interface ItemSearchResult {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Fields selected by the FpAmbientSounds fragment. Every field is required, and unit must be a
   * non-null list with non-null entries.
   */
  public data class AsFpAmbientSounds(
    public val __typename: String = "FpAmbientSounds",
    public val id: String,
    public val title: String,
    public val unit: List<Unit>,
  ) : ItemSearchResult {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // Writes each Unit in order through its own marshaller. The unit list is never null here, so
      // the null branch of value?. is not taken for this field.
      writer.writeList(RESPONSE_FIELDS[3], unit) { value, listItemWriter -> value?.forEach { value
          -> listItemWriter.writeObject(value.marshaller()) } }
    }

    public companion object {
      /**
       * Reads from the same JSON object as the enclosing Item. A null id, title, unit list or unit
       * entry throws a NullPointerException, so one malformed unit fails the whole parse rather
       * than being dropped.
       */
      public operator fun invoke(reader: ResponseReader): AsFpAmbientSounds = AsFpAmbientSounds(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        title = reader.readString(RESPONSE_FIELDS[2])!!,
        unit = reader.readList<Unit>(RESPONSE_FIELDS[3]) { it.readObject<Unit> {
            Unit(it)
        } }!!.map { it!! }
      )

      public fun Mapper(): ResponseFieldMapper<AsFpAmbientSounds> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "title",
          fieldName = "title",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "unit",
          fieldName = "unit",
          arguments = null,
          optional = false,
          conditions = null
        )
      )
    }
  }

  /**
   * One unit inside an ambient-sounds entry. The reader takes title, id and unitItems directly
   * from the unit object, so all three must be present in every unit of the reply.
   */
  public data class Unit(
    public val __typename: String = "FpUnitItem",
    public val title: String,
    public val id: String,
    public val unitItems: List<UnitItem>,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], id)
      writer.writeList(RESPONSE_FIELDS[3], unitItems) { value, listItemWriter -> value?.forEach {
          value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    public companion object {
      /**
       * Follows the same pattern as AsFpAmbientSounds: required strings and the unitItems list are
       * unwrapped with !!. Each list entry becomes a UnitItem, which decides for itself whether
       * its FpNativeItem fragment applies.
       */
      public operator fun invoke(reader: ResponseReader): Unit = Unit(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1])!!,
        id = reader.readString(RESPONSE_FIELDS[2])!!,
        unitItems = reader.readList<UnitItem>(RESPONSE_FIELDS[3]) { it.readObject<UnitItem> {
            UnitItem(it)
        } }!!.map { it!! }
      )

      public fun Mapper(): ResponseFieldMapper<Unit> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "title",
          fieldName = "title",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "unitItems",
          fieldName = "unitItems",
          arguments = null,
          optional = false,
          conditions = null
        )
      )
    }
  }

  /**
   * One entry of a unit. asFpNativeItem is set only when the entry's concrete type is
   * FpNativeItem, so entries of other types keep only __typename.
   */
  public data class UnitItem(
    public val __typename: String = "FpContentRefUnion",
    public val asFpNativeItem: AsFpNativeItem?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asFpNativeItem?.marshaller())
    }

    public companion object {
      /**
       * Worked case: an entry with __typename FpNativeItem yields an AsFpNativeItem read from the
       * same object; any other __typename yields null here without failing the parse.
       */
      public operator fun invoke(reader: ResponseReader): UnitItem = UnitItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asFpNativeItem = reader.readFragment<AsFpNativeItem>(RESPONSE_FIELDS[1]) {
            AsFpNativeItem(it)
        }
      )

      public fun Mapper(): ResponseFieldMapper<UnitItem> = ResponseFieldMapper { invoke(it) }

      /**
       * As in Item, the second entry is a type-conditioned fragment on FpNativeItem that shares
       * the __typename response name; it is not a separate JSON key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("FpNativeItem")))
        )
      )
    }
  }

  /**
   * Common type for the fragment variants a UnitItem can carry; AsFpNativeItem is its one
   * implementation in this class.
   */
  public interface UnitItemFpContentRefUnion {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Playable item selected by the FpNativeItem fragment. Each of the four asset lists must be
   * non-null with non-null entries, although a list may be empty. Only duration may be null.
   */
  public data class AsFpNativeItem(
    public val __typename: String = "FpNativeItem",
    public val id: String,
    public val title: String,
    public val contentType: String,
    public val contentBrand: List<ContentBrand>,
    public val thumbnail: List<Thumbnail>,
    public val fullImage: List<FullImage>,
    public val audioFile: List<AudioFile>,
    public val duration: Double?,
  ) : UnitItemFpContentRefUnion {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], contentType)
      writer.writeList(RESPONSE_FIELDS[4], contentBrand) { value, listItemWriter -> value?.forEach {
          value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[5], thumbnail) { value, listItemWriter -> value?.forEach {
          value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[6], fullImage) { value, listItemWriter -> value?.forEach {
          value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[7], audioFile) { value, listItemWriter -> value?.forEach {
          value -> listItemWriter.writeObject(value.marshaller()) } }
      // duration is optional, so a null value is written as null rather than rejected.
      writer.writeDouble(RESPONSE_FIELDS[8], duration)
    }

    public companion object {
      /**
       * Reads the eight required fields in array order and then duration. A JSON number such as
       * 120 for duration comes back as 120.0, and an absent or null duration comes back as null. A
       * null list or list entry throws.
       */
      public operator fun invoke(reader: ResponseReader): AsFpNativeItem = AsFpNativeItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        title = reader.readString(RESPONSE_FIELDS[2])!!,
        contentType = reader.readString(RESPONSE_FIELDS[3])!!,
        contentBrand = reader.readList<ContentBrand>(RESPONSE_FIELDS[4]) { it.readObject<ContentBrand> {
            ContentBrand(it)
        } }!!.map { it!! },
        thumbnail = reader.readList<Thumbnail>(RESPONSE_FIELDS[5]) { it.readObject<Thumbnail> {
            Thumbnail(it)
        } }!!.map { it!! },
        fullImage = reader.readList<FullImage>(RESPONSE_FIELDS[6]) { it.readObject<FullImage> {
            FullImage(it)
        } }!!.map { it!! },
        audioFile = reader.readList<AudioFile>(RESPONSE_FIELDS[7]) { it.readObject<AudioFile> {
            AudioFile(it)
        } }!!.map { it!! },
        duration = reader.readDouble(RESPONSE_FIELDS[8])
      )

      public fun Mapper(): ResponseFieldMapper<AsFpNativeItem> = ResponseFieldMapper { invoke(it) }

      /**
       * Nine field definitions whose indices 0 to 8 are used by both invoke and marshaller. Adding
       * a field anywhere but at the end means updating every index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "title",
          fieldName = "title",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "contentType",
          fieldName = "contentType",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "contentBrand",
          fieldName = "contentBrand",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "thumbnail",
          fieldName = "thumbnail",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "fullImage",
          fieldName = "fullImage",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "audioFile",
          fieldName = "audioFile",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "duration",
          fieldName = "duration",
          arguments = null,
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * Brand reference holding only a slug; both fields are required and read with !!.
   */
  public data class ContentBrand(
    public val __typename: String = "FpBrandItem",
    public val slug: String,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
    }

    public companion object {
      public operator fun invoke(reader: ResponseReader): ContentBrand = ContentBrand(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        slug = reader.readString(RESPONSE_FIELDS[1])!!
      )

      public fun Mapper(): ResponseFieldMapper<ContentBrand> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "slug",
          fieldName = "slug",
          arguments = null,
          optional = false,
          conditions = null
        )
      )
    }
  }

  /**
   * Image asset reference. id is required, while url is optional and read without !!, so an asset
   * with no URL parses with url set to null.
   */
  public data class Thumbnail(
    public val __typename: String = "SquidexAsset",
    public val id: String,
    public val url: String?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    public companion object {
      public operator fun invoke(reader: ResponseReader): Thumbnail = Thumbnail(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        url = reader.readString(RESPONSE_FIELDS[2])
      )

      public fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "url",
          fieldName = "url",
          arguments = null,
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * Same shape and rules as Thumbnail: id is required, url may be null, and __typename defaults to
   * SquidexAsset when the object is built by hand.
   */
  public data class FullImage(
    public val __typename: String = "SquidexAsset",
    public val id: String,
    public val url: String?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    public companion object {
      public operator fun invoke(reader: ResponseReader): FullImage = FullImage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        url = reader.readString(RESPONSE_FIELDS[2])
      )

      public fun Mapper(): ResponseFieldMapper<FullImage> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "url",
          fieldName = "url",
          arguments = null,
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * Audio asset reference with the same shape as Thumbnail. Callers must handle a null url,
   * because the reader allows it.
   */
  public data class AudioFile(
    public val __typename: String = "SquidexAsset",
    public val id: String,
    public val url: String?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    public companion object {
      public operator fun invoke(reader: ResponseReader): AudioFile = AudioFile(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        url = reader.readString(RESPONSE_FIELDS[2])
      )

      public fun Mapper(): ResponseFieldMapper<AudioFile> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "url",
          fieldName = "url",
          arguments = null,
          optional = true,
          conditions = null
        )
      )
    }
  }

  /**
   * Constants shared by every instance and returned by operationId, queryDocument and name.
   */
  public companion object {
    /**
     * Fixed identifier returned by operationId. The request composer uses it when automatic
     * persisted queries are enabled.
     */
    public const val OPERATION_ID: String =
        "ee0a789067d60af920b735592eb0c2773eab0781787841d320b2c1cef2f88761"

    /**
     * trimMargin strips the | prefixes and minify then collapses the whitespace; the result is
     * computed once, when the companion is initialised. This selection must stay in line with the
     * RESPONSE_FIELDS arrays: they drive the reading, while this text decides what the server
     * sends.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query AmbientSoundsUnit {
          |  QueryFpAmbientSoundsContent(top: 1) {
          |    __typename
          |    items {
          |      __typename
          |      ... on FpAmbientSounds {
          |        id
          |        title
          |        unit {
          |          __typename
          |          ... on FpUnitItem {
          |            title
          |            id
          |            unitItems {
          |              __typename
          |              ... on FpNativeItem {
          |                id
          |                title
          |                contentType
          |                contentBrand {
          |                  __typename
          |                  slug
          |                }
          |                thumbnail {
          |                  __typename
          |                  id
          |                  url
          |                }
          |                fullImage {
          |                  __typename
          |                  id
          |                  url
          |                }
          |                audioFile {
          |                  __typename
          |                  id
          |                  url
          |                }
          |                duration
          |              }
          |            }
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          |""".trimMargin()
        )

    /**
     * Name reported for the operation; it matches the name declared after query in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "AmbientSoundsUnit"
    }
  }
}
