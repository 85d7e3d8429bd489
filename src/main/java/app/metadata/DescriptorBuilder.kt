package app.metadata

// Names longer than one character are wrapped as object type descriptors ("L...;")
val DescriptorBuilder: (String)->Any = { name ->
	if (name.length>1) "L$name;" else name
}
