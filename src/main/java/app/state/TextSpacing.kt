package app.state

// Separates every character of the string with a single space.
fun String.insertSpaces(): String {
    var text = this
    val chars=text.toCharArray()

    val sb = java.lang.StringBuilder().apply {
        append("")
    }
    var chnum=0
    for (chk in chars){
        // Space only between characters: "abc" becomes "a b c", and an empty string stays empty.
        chnum++
        if(chnum>1)
            sb.append(" ")
        sb.append(chk)
    }

    sb.append("")
    text=sb.toString()

    return text
}
