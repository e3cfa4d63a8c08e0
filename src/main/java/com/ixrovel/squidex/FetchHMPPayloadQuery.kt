/*
 * Defines a GraphQL query that takes one manuscript id, writes it into a request body and turns
 * the JSON reply into a tree of immutable data classes. The query object gives the Apollo runtime
 * its variables, document text, id and name. The composeRequestBody overloads serialize it, and
 * every parse overload ends in SimpleOperationResponseParser, which builds the result through
 * responseFieldMapper and Data.invoke. Each nested class pairs a private RESPONSE_FIELDS array
 * with a reader-based invoke and a writer-based marshaller that index that array the same way.
 * Required values are forced with !!, so a reply missing one fails while it is being parsed.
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
import com.ixrovel.squidex.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy cover only manuscriptId. The variables field is
 * declared in the body, so it takes no part in them.
 */
data class FetchHMPPayloadQuery(
  val manuscriptId: String
) : Query<FetchHMPPayloadQuery.Data, FetchHMPPayloadQuery.Data, Operation.Variables> {
  /**
   * The field is marked transient, so Java serialization skips it. Its content is derived entirely
   * from manuscriptId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call. The key "manuscriptId" must match the $manuscriptId
    // variable in QUERY_DOCUMENT and the variable reference in Data.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["manuscriptId"] = this@FetchHMPPayloadQuery.manuscriptId
    }

    // Writes the same single value as a GraphQL String when the variables are encoded into the
    // request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("manuscriptId", this@FetchHMPPayloadQuery.manuscriptId)
    }
  }

  /**
   * Returns the fixed constant from the companion object unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No conversion is needed, because the raw data type and the wrapped type are both Data.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the root of the read tree: Data.invoke reads the top field, and each nested invoke
   * reads its own children.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Uses the caller's scalar adapters, always embeds the full query document and turns automatic
   * persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, which controls how the custom
   * RAW scalar is encoded.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose the persisted-query and embed-document flags, for example sending only
   * the id by passing withQueryDocument = false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passing this operation lets the parser reach responseFieldMapper, so it can build Data from
   * the reply.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are written into a fresh okio Buffer, which then serves as the BufferedSource for
   * the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * A common type for the concrete variants of a contentRef entry. Only AsManuscript implements it
   * here.
   */
  interface ContentRefLessonContentRefUnion {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The Manuscript variant of a contentRef entry. configJson is the custom RAW scalar, kept as
   * Any? with no fixed shape.
   */
  data class AsManuscript(
    val __typename: String = "Manuscript",
    val id: String,
    val title: String,
    val titleDisplay: String,
    val pages: List<String>,
    val configJson: Any?
  ) : ContentRefLessonContentRefUnion {
    /**
     * Writes the fields in the same index order that invoke reads them. Moving an entry in
     * RESPONSE_FIELDS changes both sides together.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], titleDisplay)
      // The writer receives the list as nullable, hence the safe call, even though pages is
      // non-null here.
      writer.writeList(RESPONSE_FIELDS[4], pages) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeString(it) }
      }
      // The array is typed as ResponseField, so this cast is needed. It only succeeds because
      // entry 5 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, configJson)
    }

    companion object {
      /**
       * The fourth argument marks a field optional. Only configJson is true here, matching the
       * only nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("titleDisplay", "titleDisplay", null, false, null),
        ResponseField.forList("pages", "pages", null, false, null),
        ResponseField.forCustomType("configJson", "configJson", null, true, CustomType.RAW, null)
      )

      /**
       * Wraps invoke in the ResponseFieldMapper interface for callers that need a mapper object
       * rather than a function.
       */
      fun Mapper(): ResponseFieldMapper<AsManuscript> = ResponseFieldMapper { invoke(it) }

      /**
       * Each !! turns an absent or null required field into a NullPointerException while parsing.
       */
      operator fun invoke(reader: ResponseReader): AsManuscript {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val titleDisplay = reader.readString(RESPONSE_FIELDS[3])!!
        // Both the list and each item must be present. For example, ["p1", null] fails at the
        // second item, and [] gives an empty list.
        val pages = reader.readList<String>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readString()
        }!!.map { it!! }
        // No !! here, since configJson is optional. A missing value stays null.
        val configJson = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        return AsManuscript(
          __typename = __typename,
          id = id,
          title = title,
          titleDisplay = titleDisplay,
          pages = pages,
          configJson = configJson
        )
      }
    }
  }

  /**
   * One entry of a lesson's contentRef list. asManuscript is filled only when the entry is a
   * Manuscript.
   */
  data class ContentRef(
    val __typename: String = "LessonContentRefUnion",
    val asManuscript: AsManuscript?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When asManuscript is null, no fragment fields are written and only __typename remains.
      writer.writeFragment(asManuscript?.marshaller())
    }

    companion object {
      /**
       * The fragment entry carries a type condition on "Manuscript", which decides whether the
       * reader runs the fragment block.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Manuscript"))))
      )

      fun Mapper(): ResponseFieldMapper<ContentRef> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): ContentRef {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment returns null when __typename is anything other than Manuscript, so such
        // entries keep only their __typename.
        val asManuscript = reader.readFragment<AsManuscript>(RESPONSE_FIELDS[1]) { fragmentReader ->
          AsManuscript(fragmentReader)
        }
        return ContentRef(
          __typename = __typename,
          asManuscript = asManuscript
        )
      }
    }
  }

  /**
   * A lesson thumbnail, whose url may be absent.
   */
  data class Thumbnail(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    /**
     * A null url is written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * url is the only optional entry, so invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Thumbnail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Thumbnail(
          __typename = __typename,
          url = url
        )
      }
    }
  }

  /**
   * A lesson type. All of its fields are required.
   */
  data class LessonType(
    val __typename: String = "LessonType",
    val id: String,
    val title: String,
    val lessonCategory: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order, which is the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], lessonCategory)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("lessonCategory", "lessonCategory", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LessonType> = ResponseFieldMapper { invoke(it) }

      /**
       * Any missing field throws on its !!.
       */
      operator fun invoke(reader: ResponseReader): LessonType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val lessonCategory = reader.readString(RESPONSE_FIELDS[3])!!
        return LessonType(
          __typename = __typename,
          id = id,
          title = title,
          lessonCategory = lessonCategory
        )
      }
    }
  }

  /**
   * A skill code on a lesson. All three fields are required.
   */
  data class Skillcode(
    val __typename: String = "Skillcode",
    val id: String,
    val code: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], code)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("code", "code", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Skillcode> = ResponseFieldMapper { invoke(it) }

      /**
       * Any missing field throws on its !!.
       */
      operator fun invoke(reader: ResponseReader): Skillcode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        return Skillcode(
          __typename = __typename,
          id = id,
          code = code
        )
      }
    }
  }

  /**
   * The lesson inside the payload. It holds four non-null lists of nested objects, taken in the
   * order the reply gives them.
   */
  data class Lesson(
    val __typename: String = "Lesson",
    val id: String,
    val title: String,
    val titleDisplay: String,
    val contentRef: List<ContentRef>,
    val thumbnail: List<Thumbnail>,
    val lessonTypes: List<LessonType>,
    val skillcodes: List<Skillcode>
  ) {
    /**
     * Each list item is written through that item's own marshaller, so the nested classes decide
     * their own layout.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], titleDisplay)
      writer.writeList(RESPONSE_FIELDS[4], contentRef) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[5], thumbnail) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[6], lessonTypes) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[7], skillcodes) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * All eight entries are required. A lesson without any one of its lists fails to parse,
       * though an empty list is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("titleDisplay", "titleDisplay", null, false, null),
        ResponseField.forList("contentRef", "contentRef", null, false, null),
        ResponseField.forList("thumbnail", "thumbnail", null, false, null),
        ResponseField.forList("lessonTypes", "lessonTypes", null, false, null),
        ResponseField.forList("skillcodes", "skillcodes", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Lesson> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads scalars first, then each list. Every list uses the same pattern.
       */
      operator fun invoke(reader: ResponseReader): Lesson {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val titleDisplay = reader.readString(RESPONSE_FIELDS[3])!!
        // Each item is read by ContentRef.invoke. !! rejects a missing list, and map { it!! }
        // rejects a null item inside it.
        val contentRef = reader.readList<ContentRef>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<ContentRef> { ContentRef(it) }
        }!!.map { it!! }
        val thumbnail = reader.readList<Thumbnail>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Thumbnail> { Thumbnail(it) }
        }!!.map { it!! }
        val lessonTypes = reader.readList<LessonType>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<LessonType> { LessonType(it) }
        }!!.map { it!! }
        val skillcodes = reader.readList<Skillcode>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Skillcode> { Skillcode(it) }
        }!!.map { it!! }
        return Lesson(
          __typename = __typename,
          id = id,
          title = title,
          titleDisplay = titleDisplay,
          contentRef = contentRef,
          thumbnail = thumbnail,
          lessonTypes = lessonTypes,
          skillcodes = skillcodes
        )
      }
    }
  }

  /**
   * The top-level payload. pages here is a RAW scalar, separate from the String list of the same
   * name on AsManuscript.
   */
  data class GenerateHmpPayloadByManuscript(
    val __typename: String = "HmpPayload",
    val assetResolution: Double,
    val assets: List<String>?,
    val lesson: Lesson,
    val pages: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeDouble takes a nullable value, but assetResolution is non-null, so a number is always
      // written.
      writer.writeDouble(RESPONSE_FIELDS[1], assetResolution)
      // assets may be null as a whole, in which case the safe call writes no items.
      writer.writeList(RESPONSE_FIELDS[2], assets) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[3], lesson.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, pages)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("assetResolution", "assetResolution", null, false, null),
        ResponseField.forList("assets", "assets", null, true, null),
        ResponseField.forObject("lesson", "lesson", null, false, null),
        ResponseField.forCustomType("pages", "pages", null, true, CustomType.RAW, null)
      )

      fun Mapper(): ResponseFieldMapper<GenerateHmpPayloadByManuscript> =
          ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): GenerateHmpPayloadByManuscript {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // assetResolution is required, so !! throws when it is missing.
        val assetResolution = reader.readDouble(RESPONSE_FIELDS[1])!!
        // The safe call lets a missing assets list become null, while map { it!! } still rejects
        // null items. For example, null gives null, and ["a", null] throws.
        val assets = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        // lesson is a required object, so a null lesson fails here before pages is read.
        val lesson = reader.readObject<Lesson>(RESPONSE_FIELDS[3]) { lessonReader ->
          Lesson(lessonReader)
        }!!
        // pages is optional, so a missing value stays null.
        val pages = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        return GenerateHmpPayloadByManuscript(
          __typename = __typename,
          assetResolution = assetResolution,
          assets = assets,
          lesson = lesson,
          pages = pages
        )
      }
    }
  }

  /**
   * The root of the reply. The payload is null when the server returns no value for the field.
   */
  data class Data(
    val generateHmpPayloadByManuscript: GenerateHmpPayloadByManuscript?
  ) : Operation.Data {
    /**
     * A null payload makes the marshaller argument null, so the object field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], generateHmpPayloadByManuscript?.marshaller())
    }

    companion object {
      /**
       * The argument is stored as a reference to the variable named manuscriptId, not as a value.
       * The name must match the key in the variables' valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("GenerateHmpPayloadByManuscript", "GenerateHmpPayloadByManuscript",
            mapOf<String, Any>(
          "manuscriptId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "manuscriptId"
          )
        ), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data {
        // The field is optional, so a null payload is returned as null instead of throwing.
        val generateHmpPayloadByManuscript = reader.readObject<GenerateHmpPayloadByManuscript>(RESPONSE_FIELDS[0]) { payloadReader ->
          GenerateHmpPayloadByManuscript(payloadReader)
        }
        return Data(
          generateHmpPayloadByManuscript = generateHmpPayloadByManuscript
        )
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId.
     */
    const val OPERATION_ID: String =
        "c980939396c7b3cbfa92bc4ae086d246bc50933e9be87b585b6b1ec5299c9688"

    /**
     * trimMargin drops everything up to each '|', and ${'$'} yields a literal dollar sign where a
     * bare $ would start a Kotlin string template. The selection order in each block matches
     * RESPONSE_FIELDS, so a new field must be added to the document, the array, invoke and
     * marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query FetchHMPPayload(${'$'}manuscriptId: String!) {
        |  GenerateHmpPayloadByManuscript(manuscriptId: ${'$'}manuscriptId) {
        |    __typename
        |    assetResolution
        |    assets
        |    lesson {
        |      __typename
        |      id
        |      title
        |      titleDisplay
        |      contentRef {
        |        __typename
        |        ... on Manuscript {
        |          __typename
        |          id
        |          title
        |          titleDisplay
        |          pages
        |          configJson
        |        }
        |      }
        |      thumbnail {
        |        __typename
        |        url
        |      }
        |      lessonTypes {
        |        __typename
        |        id
        |        title
        |        lessonCategory
        |      }
        |      skillcodes {
        |        __typename
        |        id
        |        code
        |      }
        |    }
        |    pages
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchHMPPayload"
    }
  }
}
