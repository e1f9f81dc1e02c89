/*
 * Generates protobuf schema text from the front request and model serial descriptors, prints it
 * and saves it to a .proto file. The first argument names the output file. When it is absent a
 * default path is used, and it is rejected through error() unless it ends in .proto. An optional
 * second argument is prepended as a block comment.
 */
package com.torlavia.quot.realtime

import com.torlavia.quot.realtime.front.model.FrontModel
import com.torlavia.quot.realtime.front.request.FrontRequest
import java.io.File
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.protobuf.schema.ProtoBufSchemaGenerator

const val DEFAULT_OUTPUT_FILENAME = "src/main/resources/front_models.proto"

fun main(args: Array<String>) {
    val descriptors = listOf<SerialDescriptor>(
        FrontRequest.serializer().descriptor,
        FrontModel.serializer().descriptor,
    )
    // After the optional comment is added, the letter after each "message " is uppercased, so
    // "message foo" becomes "message Foo". The next replace then turns "message With" back to
    // lowercase.
    val schema = ProtoBufSchemaGenerator.generateSchemaText(descriptors)
        .let { args.getOrNull(1)?.let { comment -> "/* $comment */\n$it" } ?: it}
        .replace("message [a-z]".toRegex()){ matchResult ->
            matchResult.value.dropLast(1) + matchResult.value.last().toString().uppercase()
        }
        .replace("message With", "message with")

    println(schema)
    println("---------------------------------------------")
    val filename = when {
        args.isEmpty() -> {
            println("No filename provided. (e.g. ./gradlew buildProto --args='models.proto \"Some comment\"')")
            println("-> Set to default: \"$DEFAULT_OUTPUT_FILENAME\"")
            DEFAULT_OUTPUT_FILENAME
        }
        args.first().endsWith(".proto") -> args.first()
        else -> error("Filename must end with .proto")
    }
    File(filename).apply {
        writeText(schema)
        println("Saved to $absolutePath")
    }
}
