/*
 * Describes one GraphQL query that fetches a child's home content for a given date of birth,
 * builds its request body and turns a JSON response into a tree of immutable Kotlin objects. The
 * query object supplies the document, name, id and variables. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, and Data.invoke then reads
 * downwards through Content, Item, AsFpChildHome, Unit, UnitItem and the two item variants to the
 * manuscript and asset leaves. Each nested type keeps a private RESPONSE_FIELDS array that its
 * reader and its marshaller both index into, so the array, the reader and the marshaller must keep
 * the same order. Marshallers walk the same tree back out to a writer, each parent handing off to
 * its children's marshallers.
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
 * Equality and hashing come only from childDOB, the only primary-constructor property, so two
 * queries built with the same date string compare equal even though each holds its own variables
 * object. childDOB is not parsed or checked here, and the text is sent as given for the String!
 * variable.
 */
data class ChildHomeContentQuery(val childDOB: String): Query<ChildHomeContentQuery.Data, ChildHomeContentQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID literal; nothing in this class derives it from the query
     * text, so editing QUERY_DOCUMENT does not change it.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * The data type and the wrapped result type are both Data, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    // Passes the child's date of birth as the $childDOB query variable
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map key "childDOB" matches the $childDOB variable declared in QUERY_DOCUMENT and the
        // variableName in AsFpChildHome's units arguments. The marshaller below writes the same
        // key, so a rename has to touch all four places together.
        override fun valueMap(): Map<String, Any?> {
            return mapOf("childDOB" to this@ChildHomeContentQuery.childDOB)
        }

        // Writes the same value as a string input field when the request body is composed. Both
        // methods read childDOB from the enclosing query through this@ChildHomeContentQuery at
        // call time, and because childDOB is a val they always agree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("childDOB", this@ChildHomeContentQuery.childDOB)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns the document minified once in the companion, the same string instance for every
     * query.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the name object shared by all instances; its name matches the query name in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Root entry point for parsing. The parser calls this mapper with a reader over the response
     * data, and Data(it) resolves to the companion's invoke operator rather than the constructor
     * because the argument is a ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
    }

    /**
     * The positional false and true are autoPersistQueries and withQueryDocument, as named in the
     * three-argument overload, so this body carries the full document and does not ask for a
     * persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same body as above with ScalarTypeAdapters.DEFAULT; the document selects only String, Int
     * and Double scalars.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true,
                ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller set both flags. For example, (true, false, adapters) asks for an automatic
     * persisted query by id without the document text, while (false, true, adapters) gives the
     * same body as the overloads above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer, so all four parse overloads end in the BufferedSource
        // overload that takes adapters.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default adapters, then takes the same ByteString path as above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parsing happens only here. SimpleOperationResponseParser reads the JSON, maps the data
     * object through responseFieldMapper and returns a Response with the result. IOException from
     * reading the source passes up to the caller, as do the NullPointerExceptions that the readers
     * throw on missing required fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Uses the default adapters, as the ByteString overload does.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Shared type for variants of a search result. In this query only AsFpChildHome implements it,
     * and Item exposes that variant through its own nullable field rather than through this
     * interface.
     */
    interface ItemSearchResult {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Shared type for AsFpHmpItem and AsFpNativeItem, so code can hold either variant and call
     * marshaller without knowing which one it has.
     */
    interface UnitItemFpContentRefUnion {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Manuscript reference inside an FpHmpItem: id is required and legacyId may be null. The
     * __typename default applies only when an instance is built by hand; parsed instances carry
     * the typename from the response.
     */
    data class Manuscript (
        val __typename: String = "Manuscript",
        val id: String,
        val legacyId: Int?
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS order; the nullable legacyId is passed
         * straight to writeInt.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Manuscript.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Manuscript.id)
                writer.writeInt(RESPONSE_FIELDS[2], this@Manuscript.legacyId)
            }
        }

        companion object {
            /**
             * Entries 0 and 1 are declared non-null (fourth argument false) and entry 2 nullable
             * (true); the reader below applies the same split with !! on the first two only.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forInt("legacyId", "legacyId", null, true, null))

            /**
             * Passes values to the constructor by position. __typename and id are both Strings, so
             * reordering the constructor parameters without changing this call would silently swap
             * them.
             */
            operator fun invoke(reader: ResponseReader): Manuscript {
                // A missing or null typename makes !! throw a NullPointerException out of this
                // reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val legacyId = reader.readInt(RESPONSE_FIELDS[2])
                return Manuscript(__typename, id, legacyId)
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface. The readers in this file build
             * their children by calling invoke directly, as in Manuscript(reader).
             */
            fun Mapper(): ResponseFieldMapper<Manuscript> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Thumbnail asset for an FpHmpItem; only url is selected, and it may be null.
     */
    data class Thumbnail (
        val __typename: String = "SquidexAsset",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Thumbnail.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): Thumbnail {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! here, so a null or absent url gives a Thumbnail with url = null instead of
                // an exception.
                val url = reader.readString(RESPONSE_FIELDS[1])
                return Thumbnail(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same shape as Thumbnail but its own type, so a thumbnail list cannot be assigned to
     * AsFpHmpItem.buttonImage by mistake.
     */
    data class ButtonImage (
        val __typename: String = "SquidexAsset",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ButtonImage.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ButtonImage.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): ButtonImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return ButtonImage(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<ButtonImage> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Unit item variant that UnitItem fills only when the object's __typename is FpHmpItem. Apart
     * from the manuscript list and its own asset types, it has the same fields as AsFpNativeItem.
     */
    data class AsFpHmpItem (
        val __typename: String = "FpHmpItem",
        val id: String,
        val title: String,
        val description: String,
        val duration: Double?,
        val contentType: String,
        val manuscript: List<Manuscript>,
        val thumbnail: List<Thumbnail>,
        val buttonImage: List<ButtonImage>
    ) : UnitItemFpContentRefUnion {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsFpHmpItem.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@AsFpHmpItem.id)
                writer.writeString(RESPONSE_FIELDS[2], this@AsFpHmpItem.title)
                writer.writeString(RESPONSE_FIELDS[3], this@AsFpHmpItem.description)
                writer.writeDouble(RESPONSE_FIELDS[4], this@AsFpHmpItem.duration)
                writer.writeString(RESPONSE_FIELDS[5], this@AsFpHmpItem.contentType)
                // Each list lambda receives the list and writes every element's marshaller in
                // order. The value?. guard covers a null value passed to the lambda, although
                // these properties are non-null.
                writer.writeList(RESPONSE_FIELDS[6], this@AsFpHmpItem.manuscript) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[7], this@AsFpHmpItem.thumbnail) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[8], this@AsFpHmpItem.buttonImage) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Only duration at index 4 is nullable; the three lists at indexes 6 to 8 and every
             * string are required, and the !! calls in invoke match this entry by entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("description", "description", null, false, null), ResponseField.forDouble("duration", "duration", null, true, null), ResponseField.forString("contentType", "contentType", null, false, null), ResponseField.forList("manuscript", "manuscript", null, false, null), ResponseField.forList("thumbnail", "thumbnail", null, false, null), ResponseField.forList("buttonImage", "buttonImage", null, false, null))

            operator fun invoke(reader: ResponseReader): AsFpHmpItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                val description = reader.readString(RESPONSE_FIELDS[3])!!
                val duration = reader.readDouble(RESPONSE_FIELDS[4])
                val contentType = reader.readString(RESPONSE_FIELDS[5])!!
                // The inner readObject builds one Manuscript per array element. The first !!
                // rejects a null list and map { it!! } rejects any null element, each with a
                // NullPointerException, so a parsed AsFpHmpItem always holds non-null lists of
                // non-null entries. An empty JSON array gives an empty list.
                val manuscript = reader.readList<Manuscript>(RESPONSE_FIELDS[6]) { reader -> reader.readObject<Manuscript> { reader -> Manuscript(reader) } }!!.map { it!! }
                val thumbnail = reader.readList<Thumbnail>(RESPONSE_FIELDS[7]) { reader -> reader.readObject<Thumbnail> { reader -> Thumbnail(reader) } }!!.map { it!! }
                val buttonImage = reader.readList<ButtonImage>(RESPONSE_FIELDS[8]) { reader -> reader.readObject<ButtonImage> { reader -> ButtonImage(reader) } }!!.map { it!! }
                return AsFpHmpItem(__typename, id, title, description, duration, contentType, manuscript, thumbnail, buttonImage)
            }

            fun Mapper(): ResponseFieldMapper<AsFpHmpItem> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Thumbnail type used only by AsFpNativeItem. It has the same fields and null rules as
     * Thumbnail but is a separate class, so changing one leaves the other intact.
     */
    data class Thumbnail1 (
        val __typename: String = "SquidexAsset",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Thumbnail1.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): Thumbnail1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return Thumbnail1(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail1> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Button image type used only by AsFpNativeItem, with the same fields and null rules as
     * ButtonImage.
     */
    data class ButtonImage1 (
        val __typename: String = "SquidexAsset",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ButtonImage1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ButtonImage1.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): ButtonImage1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return ButtonImage1(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<ButtonImage1> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Variant filled when __typename is FpNativeItem. It has no manuscript field, so its
     * RESPONSE_FIELDS array is one entry shorter and thumbnail and buttonImage sit at indexes 6
     * and 7 instead of 7 and 8.
     */
    data class AsFpNativeItem (
        val __typename: String = "FpNativeItem",
        val id: String,
        val title: String,
        val description: String,
        val duration: Double?,
        val contentType: String,
        val thumbnail: List<Thumbnail1>,
        val buttonImage: List<ButtonImage1>
    ) : UnitItemFpContentRefUnion {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsFpNativeItem.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@AsFpNativeItem.id)
                writer.writeString(RESPONSE_FIELDS[2], this@AsFpNativeItem.title)
                writer.writeString(RESPONSE_FIELDS[3], this@AsFpNativeItem.description)
                writer.writeDouble(RESPONSE_FIELDS[4], this@AsFpNativeItem.duration)
                writer.writeString(RESPONSE_FIELDS[5], this@AsFpNativeItem.contentType)
                writer.writeList(RESPONSE_FIELDS[6], this@AsFpNativeItem.thumbnail) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[7], this@AsFpNativeItem.buttonImage) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("description", "description", null, false, null), ResponseField.forDouble("duration", "duration", null, true, null), ResponseField.forString("contentType", "contentType", null, false, null), ResponseField.forList("thumbnail", "thumbnail", null, false, null), ResponseField.forList("buttonImage", "buttonImage", null, false, null))

            operator fun invoke(reader: ResponseReader): AsFpNativeItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                val description = reader.readString(RESPONSE_FIELDS[3])!!
                val duration = reader.readDouble(RESPONSE_FIELDS[4])
                val contentType = reader.readString(RESPONSE_FIELDS[5])!!
                val thumbnail = reader.readList<Thumbnail1>(RESPONSE_FIELDS[6]) { reader -> reader.readObject<Thumbnail1> { reader -> Thumbnail1(reader) } }!!.map { it!! }
                val buttonImage = reader.readList<ButtonImage1>(RESPONSE_FIELDS[7]) { reader -> reader.readObject<ButtonImage1> { reader -> ButtonImage1(reader) } }!!.map { it!! }
                return AsFpNativeItem(__typename, id, title, description, duration, contentType, thumbnail, buttonImage)
            }

            fun Mapper(): ResponseFieldMapper<AsFpNativeItem> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * One entry of a unit's unitItems list. It keeps the raw __typename and one nullable field per
     * variant; for a typename of FpNativeItem, asFpHmpItem is null and asFpNativeItem holds the
     * item, and for a typename matching neither condition both stay null.
     */
    data class UnitItem (
        val __typename: String = "FpContentRefUnion",
        val asFpHmpItem: AsFpHmpItem?,
        val asFpNativeItem: AsFpNativeItem?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@UnitItem.__typename)
                // The ?. passes null for an absent variant instead of calling marshaller on it;
                // the typename is written first, as entry 0.
                writer.writeFragment(this@UnitItem.asFpHmpItem?.marshaller())
                writer.writeFragment(this@UnitItem.asFpNativeItem?.marshaller())
            }
        }

        companion object {
            /**
             * Entries 1 and 2 both use __typename as their name because an inline fragment has no
             * field of its own. What tells them apart is the type condition, FpHmpItem or
             * FpNativeItem, which readFragment checks against the object's typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FpHmpItem")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FpNativeItem")))))

            operator fun invoke(reader: ResponseReader): UnitItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // For an object with __typename "FpHmpItem", this line yields a parsed AsFpHmpItem
                // and the next yields null. The variant reader reads __typename and its own fields
                // from the same JSON object as this one.
                val asFpHmpItem = reader.readFragment<AsFpHmpItem>(RESPONSE_FIELDS[1]) { reader -> AsFpHmpItem(reader) }
                val asFpNativeItem = reader.readFragment<AsFpNativeItem>(RESPONSE_FIELDS[2]) { reader -> AsFpNativeItem(reader) }
                return UnitItem(__typename, asFpHmpItem, asFpNativeItem)
            }

            fun Mapper(): ResponseFieldMapper<UnitItem> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * A unit from FpChildHome.units with its ordered unitItems. The default typename is
     * FpUnitItem, the type the document's inline fragment on units selects.
     */
    data class Unit (
        val __typename: String = "FpUnitItem",
        val unitItems: List<UnitItem>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Unit.__typename)
                writer.writeList(RESPONSE_FIELDS[1], this@Unit.unitItems) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("unitItems", "unitItems", null, false, null))

            operator fun invoke(reader: ResponseReader): Unit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Same null rules as the lists in AsFpHmpItem: a null list or null element throws,
                // and an empty array gives an empty list. Element order follows the response.
                val unitItems = reader.readList<UnitItem>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<UnitItem> { reader -> UnitItem(reader) } }!!.map { it!! }
                return Unit(__typename, unitItems)
            }

            fun Mapper(): ResponseFieldMapper<Unit> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * The child home record held by an Item whose typename is FpChildHome. Its units are the only
     * part of the response that depends on the childDOB variable.
     */
    data class AsFpChildHome (
        val __typename: String = "FpChildHome",
        val id: String,
        val title: String,
        val description: String,
        val units: List<Unit>
    ) : ItemSearchResult {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsFpChildHome.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@AsFpChildHome.id)
                writer.writeString(RESPONSE_FIELDS[2], this@AsFpChildHome.title)
                writer.writeString(RESPONSE_FIELDS[3], this@AsFpChildHome.description)
                writer.writeList(RESPONSE_FIELDS[4], this@AsFpChildHome.units) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The units entry holds its argument as a variable reference (kind Variable,
             * variableName childDOB) rather than a literal, matching units(childDateOfBirth:
             * $childDOB) in the document. Renaming the variable means changing this map, the
             * document and both variable methods.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("description", "description", null, false, null), ResponseField.forList("units", "units", mapOf("childDateOfBirth" to mapOf("kind" to "Variable", "variableName" to "childDOB")), false, null))

            operator fun invoke(reader: ResponseReader): AsFpChildHome {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                val description = reader.readString(RESPONSE_FIELDS[3])!!
                val units = reader.readList<Unit>(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Unit> { reader -> Unit(reader) } }!!.map { it!! }
                return AsFpChildHome(__typename, id, title, description, units)
            }

            fun Mapper(): ResponseFieldMapper<AsFpChildHome> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * One search result in Content.items. Only an FpChildHome result is parsed into asFpChildHome;
     * for any other typename it stays null, while __typename still records the type that arrived.
     */
    data class Item (
        val __typename: String = "SearchResult",
        val asFpChildHome: AsFpChildHome?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
                writer.writeFragment(this@Item.asFpChildHome?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FpChildHome")))))

            operator fun invoke(reader: ResponseReader): Item {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asFpChildHome = reader.readFragment<AsFpChildHome>(RESPONSE_FIELDS[1]) { reader -> AsFpChildHome(reader) }
                return Item(__typename, asFpChildHome)
            }

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * The collection returned under the aliased content field. total and items are both nullable,
     * and total is read as a Double although it is a count.
     */
    data class Content (
        val __typename: String = "ContentCollection",
        val total: Double?,
        val items: List<Item>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Content.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@Content.total)
                writer.writeList(RESPONSE_FIELDS[2], this@Content.items) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("total", "total", null, true, null), ResponseField.forList("items", "items", null, true, null))

            operator fun invoke(reader: ResponseReader): Content {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val total = reader.readDouble(RESPONSE_FIELDS[1])
                // Unlike the other lists, this one uses ?.map, so a null items list stays null
                // instead of throwing. A null element inside a present list still throws through
                // it!!, and an empty array gives an empty list.
                val items = reader.readList<Item>(RESPONSE_FIELDS[2]) { reader -> reader.readObject<Item> { reader -> Item(reader) } }?.map { it!! }
                return Content(__typename, total, items)
            }

            fun Mapper(): ResponseFieldMapper<Content> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Root of the parsed tree and the value parse returns inside Response. content is nullable, so
     * a response whose content is null still parses to Data(null).
     */
    data class Data (val content: Content?): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.content?.marshaller())
            }
        }

        companion object {
            /**
             * The response name is the alias content while the schema field is
             * QueryFpChildHomeContent. Its only argument is the literal top = "1", kept as a
             * string here, matching top: 1 in the document, and the fourth argument marks the
             * field nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("content", "QueryFpChildHomeContent", mapOf("top" to "1"), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // readObject hands a reader for the nested content object to Content.invoke; when
                // the field is null, content is null.
                val content = reader.readObject<Content>(RESPONSE_FIELDS[0]) { reader -> Content(reader) }
                return Data(content)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It is a literal and is not computed from
         * QUERY_DOCUMENT anywhere in this class.
         */
        const val OPERATION_ID: String = "5536657a0c5a2c82300b175cd0ba009ebc2efc59afd21d79e06730175da148e1"
        /**
         * ${'$'} puts a literal dollar sign into the string, since a bare $childDOB in a Kotlin
         * string would be read as a template reference to a Kotlin variable. The document is
         * minified once when the companion is initialized. Each field selected here needs an entry
         * in the matching RESPONSE_FIELDS array at the index that its reader and marshaller use.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query childHomeContent(${'$'}childDOB: String!) {\n" +
            "  content: QueryFpChildHomeContent(top: 1) {\n" +
            "    __typename\n" +
            "    total\n" +
            "    items {\n" +
            "      __typename\n" +
            "      ... on FpChildHome {\n" +
            "        id\n" +
            "        title\n" +
            "        description\n" +
            "        units(childDateOfBirth: ${'$'}childDOB) {\n" +
            "          __typename\n" +
            "          ... on FpUnitItem {\n" +
            "            unitItems {\n" +
            "              __typename\n" +
            "              ... on FpHmpItem {\n" +
            "                id\n" +
            "                title\n" +
            "                description\n" +
            "                duration\n" +
            "                contentType\n" +
            "                manuscript {\n" +
            "                  __typename\n" +
            "                  id\n" +
            "                  legacyId\n" +
            "                }\n" +
            "                thumbnail {\n" +
            "                  __typename\n" +
            "                  url\n" +
            "                }\n" +
            "                buttonImage {\n" +
            "                  __typename\n" +
            "                  url\n" +
            "                }\n" +
            "              }\n" +
            "              ... on FpNativeItem {\n" +
            "                id\n" +
            "                title\n" +
            "                description\n" +
            "                duration\n" +
            "                contentType\n" +
            "                thumbnail {\n" +
            "                  __typename\n" +
            "                  url\n" +
            "                }\n" +
            "                buttonImage {\n" +
            "                  __typename\n" +
            "                  url\n" +
            "                }\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")
        /**
         * Anonymous OperationName shared by every query instance; "childHomeContent" is the same
         * name that follows the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "childHomeContent"
            }
        }
    }
}
