#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (v1) for Robolectric.

Run by Maven in generate-sources (argument: the android-all jar). It
1. unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
   class path (target/classes) and rewrites their res/ into a form aapt v1 reads;
2. builds a small extra "android" package with the public ids that android-all's android.R has and
   Android 10's framework-res.apk lacks (library res name them, e.g. android:lStar);
3. pins the committed R.java ids with a generated values/public.xml;
4. runs aapt: target/resources.ap_, and the libraries' R classes in target/generated-sources/r.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talrevio.plant_identification"
R_JAVA = os.path.join(ROOT, "src/main/java", APP_PACKAGE.replace(".", "/"), "R.java")
GEN_R = os.path.join(T, "generated-sources/r")


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed: %s\n%s%s" % (" ".join(cmd[:3]), r.stdout, r.stderr))
    return r.stdout


def rewrite_library_res(res):
    """The few forms of newer res files that aapt v1 cannot read."""
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    macros = {}
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    packages, res_dirs = [], []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        stamp = os.path.join(classes, ".aars", os.path.basename(out))  # gone with target/classes
        if not os.path.exists(stamp) or not os.path.isdir(out):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        # Classes, and the META-INF files that Kotlin (*.kotlin_module) and
                        # ServiceLoader read; not the jars' manifests and signatures.
                        z.extractall(classes, [n for n in z.namelist() if not n.endswith("/") and (
                            n.endswith(".kotlin_module") or n.startswith("META-INF/services/")
                            or (n.endswith(".class") and not n.startswith("META-INF/") and n != "module-info.class"))])
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_library_res(os.path.join(out, "res"))
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            if os.path.exists(os.path.join(out, "R.txt")):
                packages.append((re.search(r'package="([^"]+)"', manifest).group(1), os.path.join(out, "R.txt")))
    return packages, res_dirs


def extra_android_package(android_all):
    """Public ids of android-all's android.R that framework-res (API 29) lacks, as package 0x01."""
    apk = os.path.join(T, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    known, type_ids = set(), {}
    for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r"spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/(\S+):", line)
        if m:
            type_ids[m.group(2)] = int(m.group(1), 16)
            known.add((m.group(2), m.group(3).replace(".", "_")))
    values = {"attr": '<attr name="%s"/>', "color": '<color name="%s">#00000000</color>',
              "string": '<string name="%s"></string>', "id": '<item type="id" name="%s"/>',
              "bool": '<bool name="%s">false</bool>', "dimen": '<dimen name="%s">0dp</dimen>',
              "drawable": '<drawable name="%s">#00000000</drawable>'}
    public, defs, counts = [], [], {}
    for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r"type (\d+) configCount=\d+ entryCount=(\d+)", line)
        if m:
            counts[int(m.group(1)) + 1] = int(m.group(2))
    for kind in values:
        last = -1
        out = run(["javap", "-constants", "-cp", android_all, "android.R$" + kind])
        for name, value in re.findall(r"int (\w+) = (-?\d+);", out):
            rid = int(value) & 0xFFFFFFFF
            if (kind, name) in known or (rid >> 16) & 0xFF != type_ids.get(kind):
                continue
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
            defs.append(values[kind] % name)
            last = max(last, rid & 0xFFFF)
        # The first package given fixes each type's entry count: pad to framework-res's count.
        count = counts.get(type_ids.get(kind), 0)
        if 0 <= last < count - 1:
            public.append('<public type="%s" name="padding_%s" id="0x01%02x%04x"/>' % (kind, kind, type_ids[kind], count - 1))
            defs.append(values[kind] % ("padding_" + kind))
    work = os.path.join(T, "android-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(work, "res/values/values.xml"), "w").write(
        "<resources>\n%s\n%s\n</resources>\n" % ("\n".join(public), "\n".join(defs)))
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-F", apk])
    return apk


def app_res():
    """src/main/res plus a public.xml that gives every defined resource its R.java id."""
    res = os.path.join(T, "app-res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
    defined, styles = set(), {}
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder != "values":
            defined.add((folder, os.path.basename(path).split(".")[0]))
            if path.endswith(".xml"):
                defined.update(("id", i) for i in re.findall(r'@\+id/(\w+)', open(path, encoding="utf-8").read()))
            continue
        for tag, kind, name in re.findall(r'<(\w[\w-]*)(?:\s+type="(\w+)")?\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
            kind = kind or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
            defined.add((kind, name.replace(".", "_")))
            if kind == "style":
                styles[name.replace(".", "_")] = name
    public, ids = [], []
    source = open(R_JAVA, encoding="utf-8").read()
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n\s*\}", source, re.S):
        if kind in ("anim", "attr", "styleable"):
            continue  # aapt v1 wants attr as type 1; no code uses these types
        for name, value in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", body):
            if kind == "id":
                ids.append('<item type="id" name="%s"/>' % name)
            elif (kind, name) not in defined:
                continue
            public.append('<public type="%s" name="%s" id="%s"/>' % (kind, styles.get(name, name) if kind == "style" else name, value))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    open(os.path.join(res, "values", "public.xml"), "w").write(
        "<resources>\n%s\n%s\n</resources>\n" % ("\n".join(ids), "\n".join(public)))
    return res


def library_r_classes(full_r, packages):
    """Each library's R class with just the symbols its R.txt lists, valued as in the packaged table."""
    source = re.sub(r"/\*.*?\*/", "", open(full_r, encoding="utf-8").read(), flags=re.S)
    table = {}
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", source, re.S):
        for name, value in re.findall(r"public static (?:final )?int (\w+)\s*=\s*([^;]+);", body):
            table[(kind, name)] = "int %s=%s;" % (name, value.strip())
        for name, value in re.findall(r"public static final int\[\] (\w+)\s*=\s*\{([^}]*)\}", body):
            table[(kind, name)] = "final int[] %s={%s};" % (name, "".join(value.split()))
    for package, r_txt in packages:
        classes = {}
        for line in open(r_txt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in table:
                classes.setdefault(parts[1], []).append(table[(parts[1], parts[2])])
        folder = os.path.join(GEN_R, package.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for kind, fields in sorted(classes.items()):
                out.write("  public static final class %s {\n%s\n  }\n" % (
                    kind, "\n".join("    public static " + f for f in fields)))
            out.write("}\n")


def main():
    android_all = sys.argv[1]
    packages, library_res = unpack_aars()
    extra = extra_android_package(android_all)
    res = app_res()
    assets = os.path.join(ROOT, "src/main/assets")
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", res]
    for d in library_res:
        cmd += ["-S", d]
    full_r = os.path.join(T, "full-r")
    shutil.rmtree(full_r, ignore_errors=True)
    os.makedirs(full_r)
    cmd += ["-I", extra, "-I", FRAMEWORK, "-F", os.path.join(T, "resources.ap_"), "-J", full_r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    # The committed R.java is the app's R; aapt's full one only supplies the libraries' values.
    library_r_classes(os.path.join(full_r, APP_PACKAGE.replace(".", "/"), "R.java"),
                      [p for p in packages if p[0] != APP_PACKAGE])


main()
