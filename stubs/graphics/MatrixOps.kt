// Stand-in for Compose ui's Matrix operations on a 4x4 column-major FloatArray(16).
package graphics

/** Element (row, column) of a matrix is at index row * 4 + column; a point maps as a row vector. */
object MatrixOps {
    /** Sets [m] to the identity. */
    @JvmStatic
    fun reset(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    /** Applies a translation by ([x], [y]) before [m]. */
    @JvmStatic
    fun translate(m: FloatArray, x: Float, y: Float) {
        for (column in 0 until 4) {
            m[12 + column] += m[column] * x + m[4 + column] * y
        }
    }

    /** Sets [m] from an android.graphics.Matrix (3x3 affine with perspective). */
    @JvmStatic
    fun setFrom(m: FloatArray, matrix: android.graphics.Matrix) {
        val v = FloatArray(9)
        matrix.getValues(v)
        m[0] = v[android.graphics.Matrix.MSCALE_X]
        m[1] = v[android.graphics.Matrix.MSKEW_Y]
        m[2] = 0f
        m[3] = v[android.graphics.Matrix.MPERSP_0]
        m[4] = v[android.graphics.Matrix.MSKEW_X]
        m[5] = v[android.graphics.Matrix.MSCALE_Y]
        m[6] = 0f
        m[7] = v[android.graphics.Matrix.MPERSP_1]
        m[8] = 0f
        m[9] = 0f
        m[10] = 1f
        m[11] = 0f
        m[12] = v[android.graphics.Matrix.MTRANS_X]
        m[13] = v[android.graphics.Matrix.MTRANS_Y]
        m[14] = 0f
        m[15] = v[android.graphics.Matrix.MPERSP_2]
    }

    /** Sets [m] to [other] x [m], so a point goes through [other] first. */
    @JvmStatic
    fun preTransform(m: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                var sum = 0f
                for (k in 0 until 4) sum += other[row * 4 + k] * m[k * 4 + column]
                result[row * 4 + column] = sum
            }
        }
        result.copyInto(m)
    }
}
