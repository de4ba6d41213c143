/*
 * Describes a serializable class whose element data is copied once from a
 * ClassSerialDescriptorBuilder into arrays and lookup tables, which the getters then index by
 * element position. equals and toString walk positions 0 until elementsCount, so that count must
 * not exceed the builder's list sizes or indexing throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package serialization.descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.compactArray
import kotlinx.serialization.internal.hashCodeImpl

@OptIn(ExperimentalSerializationApi::class)
class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {

    /**
     * Both flags are fixed to false for every instance.
     */
    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    // Elements descriptor holder, its elements are copied from ClassSerialDescriptorBuilder instance
    override val annotations: List<Annotation> = builder.annotations
    /**
     * The set drops duplicate names, while elementIndices keeps the last index of a duplicate, so
     * names a, b, a map a to 2.
     */
    override val serialNames: Set<String> = builder.elementNames.toHashSet()
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptionality.toBooleanArray()
    private val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()

    private val typeParameterDescriptors = typeParameters.compactArray()
    /**
     * Computed once, on the first call, from the type parameter descriptors only.
     */
    private val hashCode by lazy {
        hashCodeImpl(typeParameterDescriptors)
    }

    override fun hashCode(): Int = hashCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Element names, annotations and optionality are not compared; elements match by their
        // descriptors' serialName and kind alone.
        for (index in 0 until elementsCount) {
            if (this.getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (this.getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun toString(): String {
        // A class Point with elements x and y of kotlin.Int prints as Point(x: kotlin.Int, y:
        // kotlin.Int).
        return (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") {
            elementNames[it] + ": " + getElementDescriptor(it).serialName
        }
    }

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
    /**
     * An index outside the copied arrays throws ArrayIndexOutOfBoundsException.
     */
    override fun getElementName(index: Int): String = elementNames[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
}
