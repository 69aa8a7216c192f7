/*
 * Glide-based loading helpers for image views: circle-cropped images with optional blur, plain
 * loads, and GIFs that play once. The ImageFile overloads forward fileUrl to the base functions,
 * so every load runs through Glide.with(context) with the view as target.
 */
package chatgpt.chat.gpt.presentation.feature.common.ext

import android.widget.ImageButton
import android.widget.ImageView

import chatgpt.chat.gpt.domain.feature.file.model.ImageFile

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation

fun ImageView.loadCircleImage(imageFile: ImageFile, isBlurred: Boolean = false) =
    loadCircleImage(imageFile.fileUrl, isBlurred)

/**
 * Resolves to the Any-typed ImageView version, which applies because ImageButton extends
 * ImageView.
 */
fun ImageButton.loadCircleImage(imageFile: ImageFile, isBlurred: Boolean = false) =
    loadCircleImage(imageFile.fileUrl, isBlurred)

/**
 * imageUrl is typed Any, so any model Glide accepts can be passed in, such as a String, Uri or
 * File.
 */
fun ImageView.loadCircleImage(imageUrl: Any, isBlurred: Boolean = false) {
    val transformation = when (isBlurred) {
        // Order matters: the radius-25 blur runs first and the circle crop second, so the blurred
        // edges are cut to the circle.
        true -> MultiTransformation(BlurTransformation(25), CropCircleTransformation())
        false -> MultiTransformation(CropCircleTransformation())
    }

    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions.bitmapTransform(transformation))
        .into(this)
}

fun ImageView.loadImage(imageFile: ImageFile) = loadImage(imageFile.fileUrl)

fun ImageView.loadImage(imageUrl: String) {
    Glide.with(context).load(imageUrl).into(this)
}

fun ImageView.playGif(imageFile: ImageFile) {
    // Clearing the drawable first keeps the previous image from showing while the GIF loads.
    setImageDrawable(null)
    Glide.with(context).asGif()
        .load(imageFile.fileUrl)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean,
            ): Boolean {
                //No actions needed
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // A loop count of 1 makes the GIF play through once and then stop instead of
                // repeating.
                resource.setLoopCount(1)
                // Returning false in both callbacks lets Glide go on to put the resource or the
                // error on the view.
                return false
            }
        })
        .into(this)
}
