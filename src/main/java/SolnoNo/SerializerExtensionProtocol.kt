/*
 * Bundles an extension registry with one extension descriptor per kind of ProtoBuf metadata
 * element, so annotation data can be read or written through a single object. Each descriptor is
 * typed by the message it extends and the value it carries: the package descriptor carries an Int,
 * compileTimeValue carries a ProtoBuf.Annotation.Argument.Value, and every other descriptor
 * carries a list of ProtoBuf.Annotation. Property, getter and setter annotations all extend
 * ProtoBuf.Property but are kept as separate descriptors.
 */
package SolnoNo

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.JsDoubleAbsolute_2

/**
 * Open with no body, so a subclass passes its concrete descriptors through this constructor.
 */
open class SerializerExtensionProtocol(
    val extensionRegistry: JsDoubleAbsolute_2,
    val packageFqName: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Package, Int>,
    val constructorAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val classAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val functionAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertyGetterAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertySetterAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val enumEntryAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    val compileTimeValue: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val parameterAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    val typeParameterAnnotation: GeneratedMessageLite.JsDoubleAbsolute_2<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>
)
